/*
 * convert binds a recycled row view to one ReagentCarBean.Row: plain fields through setText, then
 * the check box, estimate, remark, project, delivery switch and delete button. Because views are
 * reused, each binder first removes or clears the listener left from the previous bean before
 * showing the new bean's value. Restoring a value therefore never writes into another row's bean.
 * Check and delete go out through OnItemClickListener, and the other edits change the bean
 * directly.
 */
package com.velrorix.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.suke.widget.SwitchButton;
import com.velrorix.app.R;
import com.velrorix.bean.Projects;
import com.velrorix.bean.ReagentCarBean;
import com.velrorix.ui.dialog.ProjectItemDialog;

import java.util.List;

import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.T;

/**
 * Request-cart rows of a staffed warehouse (list_regrequestcar_item). A row shows the bottle and
 * lets the user check it, edit the estimated amount (at most the current quantity) and the remark,
 * pick the project, switch delivery on or off, and delete it after a confirmation. The edits are
 * written straight into the row bean, which the fragment submits.
 */
public class SomeoneOnDutyAdapter extends BaseQuickAdapter<ReagentCarBean.Row, BaseViewHolder> {

    public interface OnItemClickListener {
        /** The delete of this row was confirmed. */
        void onRemove(ReagentCarBean.Row data, int position);

        /** The row's check box was tapped; checked is its new state. */
        void onCheckBox(boolean checked);
    }

    /**
     * Used to show ProjectItemDialog when a row's project is tapped.
     */
    private final FragmentManager fragmentManager;
    private final boolean deliveryChoice;
    /**
     * May stay null; check and delete callbacks are then skipped.
     */
    private OnItemClickListener itemListener;

    public SomeoneOnDutyAdapter(int layoutResId, List<ReagentCarBean.Row> data, FragmentManager fragmentManager) {
        // The public constructor always offers the delivery switch.
        this(layoutResId, data, fragmentManager, true);
    }

    /**
     * @param deliveryChoice whether the row offers the delivery switch
     */
    protected SomeoneOnDutyAdapter(int layoutResId, List<ReagentCarBean.Row> data, FragmentManager fragmentManager, boolean deliveryChoice) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
        this.deliveryChoice = deliveryChoice;
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ReagentCarBean.Row item) {
        helper.setText(R.id.regcarname, item.getBottleName());
        helper.setText(R.id.tv_spec, item.getBottleType());
        helper.setText(R.id.tv_type, item.getPurity());
        // Quantity and unit are joined with no space: "500" and "mL" show as 500mL.
        helper.setText(R.id.tv_current_quaility, item.getCurrentQuantity() + item.getUnit());
        helper.setText(R.id.tv_car_code, item.getBarcode());
        helper.setText(R.id.tv_car_location, item.getSublocation());
        // Converted to a String so setText shows the number instead of treating an int as a string
        // resource id.
        helper.setText(R.id.regcarestiid, String.valueOf(item.getID()));
        helper.setText(R.id.tv_estimate_use_unit, item.getUnit());

        final CheckBox checkBox = helper.getView(R.id.regcarchb);
        // Restored from the bean on each bind, because the view may have shown another row.
        checkBox.setChecked(item.isChecked());
        // A click listener rather than a checked-change listener, so the setChecked above does not
        // fire it.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so this is the new state.
                item.setChecked(checkBox.isChecked());
                if (itemListener != null) {
                    itemListener.onCheckBox(checkBox.isChecked());
                }
            }
        });

        bindEstimate(helper.<EditText>getView(R.id.et_estimate_use), item);
        bindRemark(helper.<EditText>getView(R.id.editRemarksInput), item);
        bindProject(helper.<TextView>getView(R.id.regcarproject), item);

        SwitchButton delivery = helper.getView(R.id.tb_delivery);
        if (deliveryChoice) {
            helper.setGone(R.id.tv_delivery, false);
            delivery.setVisibility(View.VISIBLE);
            // Cleared before setChecked, so restoring the state does not write into the bean the
            // old listener captured.
            delivery.setOnCheckedChangeListener(null);
            delivery.setChecked(item.isDistribution());
            delivery.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    item.setDistribution(isChecked);
                }
            });
        } else {
            // Hides the delivery label as well as the switch.
            helper.setGone(R.id.tv_delivery, true);
            delivery.setVisibility(View.GONE);
        }

        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.showConfirmDeleteDialog((Activity) getContext(), new CommonUtil.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // The position is read at confirm time, not at bind time, since rows can
                        // move while the dialog is open. A negative or stale position, from a row
                        // no longer bound or in the list, is dropped.
                        int position = helper.getLayoutPosition();
                        if (itemListener != null && position >= 0 && position < getData().size()) {
                            itemListener.onRemove(getData().get(position), position);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    /**
     * Shows the estimate (the view model seeds it with the current quantity) and stores edits.
     * A value above the current quantity is replaced by the current quantity; ".x" becomes "0.".
     */
    private void bindEstimate(final EditText editText, final ReagentCarBean.Row item) {
        // The tag, keyed by this view id, holds the watcher from the previous bind.
        Object old = editText.getTag(R.id.et_estimate_use);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        // Set while no watcher is attached, so showing the value stores nothing; an empty estimate
        // shows the current quantity.
        editText.setText(TextUtils.isEmpty(item.getEstimQuantity()) ? item.getCurrentQuantity() : item.getEstimQuantity());
        TextWatcher watcher = new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Empty text skips the checks and is stored, so the field can be cleared.
                if (!TextUtils.isEmpty(text)) {
                    if (TextUtils.isEmpty(item.getCurrentQuantity())) {
                        // Without a current quantity nothing can be compared, so a toast shows and
                        // the text is not stored.
                        T.s(getContext().getString(R.string.ReagentRequestCarActivity7));
                        return;
                    }
                    // Typing ".5" replaces the text with "0." and puts the cursor after it. That
                    // setText runs this watcher again with "0.", which parses to 0 and is stored.
                    if (text.startsWith(".")) {
                        editText.setText("0.");
                        editText.setSelection(2);
                        return;
                    }
                    double current = Double.parseDouble(item.getCurrentQuantity());
                    // With current "10", typing "12" shows a toast and resets the text to "10";
                    // the watcher then runs again and stores "10".
                    if (current < Double.parseDouble(text)) {
                        T.s(getContext().getString(R.string.ReagentRequestCarActivity8));
                        editText.setText(item.getCurrentQuantity());
                        editText.setSelection(editText.getText().length());
                        return;
                    }
                }
                // Reached only by text that passed every check.
                item.setEstimQuantity(text);
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_estimate_use, watcher);
    }

    private void bindRemark(EditText editText, final ReagentCarBean.Row item) {
        Object old = editText.getTag(R.id.editRemarksInput);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        // Shown before the new watcher is attached; after that, every change, including clearing,
        // is stored in the comment.
        editText.setText(item.getComment());
        TextWatcher watcher = new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                item.setComment(editable.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.editRemarksInput, watcher);
    }

    /**
     * Shows the chosen project (row index into the row's project list); a tap opens the project
     * picker, and the picked position becomes the row's index.
     */
    private void bindProject(final TextView textView, final ReagentCarBean.Row item) {
        final List<Projects.Response> projects = item.getProjects();
        // A missing list or an index past its end shows an empty project.
        if (projects != null && item.getIndex() < projects.size()) {
            textView.setText(projects.get(item.getIndex()).getProjectCode());
        } else {
            textView.setText("");
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProjectItemDialog dialog = new ProjectItemDialog();
                dialog.addData(projects);
                dialog.show(fragmentManager);
                dialog.setProjectItemDialogClickListener(new ProjectItemDialog.ProjectItemDialogClickListener() {
                    @Override
                    public void onItemClickListener(Object project, int position) {
                        // position indexes the same list handed to the dialog, so it also serves
                        // as the row's project index.
                        item.setIndex(position);
                        textView.setText(projects.get(position).getProjectCode());
                    }
                });
            }
        });
    }

    /**
     * Empty beforeTextChanged and onTextChanged, so each watcher above only writes
     * afterTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
