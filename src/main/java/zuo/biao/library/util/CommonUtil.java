/*
 * Builds and shows the app's AlertDialogs, one shared ProgressDialog and a few small helpers.
 * Almost every dialog goes through builder, which leaves out an empty or null title or message.
 * The two-button variants go through showTwoButtonDialog, whose cancelable flag decides both
 * whether the back key or an outside tap can close the dialog and whether that close reports
 * onCancel. The progress dialog is held in a static field, so only one can be open at a time.
 */
package zuo.biao.library.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.R;

/**
 * 通用工具：确认对话框、进度框、网络状态等。
 * 对话框都用 android.app.AlertDialog 在代码中创建；按钮按名字回调监听器
 * （确认 onConfirm，取消 onCancel ...），按返回键取消的对话框也回调取消方法。
 */
public class CommonUtil {

    /** 确定 / 取消 */
    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    /** 带输入框：确定时给出输入的文字 */
    public interface OnDialogClickListener1 {
        void onConfirm(String text);

        void onCancel();
    }

    /** 确定 / 取消 / 第二个取消按钮 */
    public interface OnDialogClickListener2 {
        void onConfirm();

        void onCancel();

        void onCancel2();
    }

    /** 确定 / 另一个确定（如分装） / 取消 */
    public interface OnDialogClickListener4 {
        void onConfirm();

        /**
         * Called from the neutral button in showConfirmDialog3NoDismiss2.
         */
        void onConfirmSub();

        void onCancel();
    }

    /** 列表对话框：第 1-3 项，onList4 为取消 */
    public interface OnListClickListener {
        void onList1();

        void onList2();

        void onList3();

        /**
         * Called only when the dialog is cancelled; there is no fourth button.
         */
        void onList4();
    }

    /**
     * Static and shared by all callers; it keeps a reference to the activity it was created with
     * until dismissProgressDialog sets it to null.
     */
    private static ProgressDialog progressDialog;

    /**
     * 以 view 为内容创建对话框（不显示，由调用者 show）
     */
    public static Dialog createDialog(Activity activity, View view) {
        // Only the content view is set, so any buttons have to be part of that view.
        return new AlertDialog.Builder(activity).setView(view).create();
    }

    /**
     * @return 是否有可用的网络连接
     */
    public static boolean getNetworkStatus(Context context) {
        // A null NetworkInfo means there is no active network; a network that is still connecting
        // also gives false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 复制列表（新列表，元素相同），之后对原列表增删不影响副本
     */
    public static <T> List<T> clone(List<T> list) {
        // A shallow copy: the lists are separate, but the element objects are shared. A null list
        // throws from the ArrayList constructor.
        return new ArrayList<>(list);
    }

    /**
     * Any dialog already in the field is dismissed first, so there is never more than one.
     */
    public static void showProgressDialog(Activity activity, int messageResId) {
        dismissProgressDialog(activity);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(messageResId));
        // An outside tap leaves the dialog open, but the back key cancels it. Cancelling does not
        // clear the field, so the next dismissProgressDialog finds the dialog not showing and only
        // resets the field.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Calling this with nothing open just sets the field to null.
     */
    public static void dismissProgressDialog(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * 确认框：默认确定按钮 onConfirm，cancel2Text 按钮 onCancel2，cancelText 按钮（及返回键）onCancel
     */
    public static void showConfirmDialog(Context context, String message, String cancel2Text, String cancelText,
                                         final OnDialogClickListener2 listener) {
        // The back key or an outside tap reaches onCancel through the cancel listener, just like
        // the cancelText button. Button presses do not fire the cancel listener, so each way of
        // closing calls back exactly once.
        builder(context, null, message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm())
                .setNeutralButton(cancel2Text, (dialog, which) -> listener.onCancel2())
                .setNegativeButton(cancelText, (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }

    /**
     * 确认框：确定 onConfirm，取消（及返回键）onCancel
     */
    public static void showConfirmDialog(Activity activity, String message, final OnDialogClickListener listener) {
        // No title, the platform cancel and OK labels, and cancelable, so the back key also
        // reports onCancel.
        showTwoButtonDialog(activity, null, message, activity.getString(android.R.string.cancel),
                activity.getString(android.R.string.ok), true, listener);
    }

    /**
     * 两个按钮的确认框，不能用返回键或点外部关闭：cancelText 按钮 onCancel，confirmText 按钮 onConfirm
     */
    public static void showConfirmDialog2NoDismiss(Context context, String title, String message, String cancelText,
                                                   String confirmText, OnDialogClickListener listener) {
        // cancelable is false, so the back key and outside taps do nothing; only the two buttons
        // close the dialog, and exactly one callback fires.
        showTwoButtonDialog(context, title, message, cancelText, confirmText, false, listener);
    }

    /**
     * 同 {@link #showConfirmDialog2NoDismiss}
     */
    public static void showConfirmDialog3NoDismiss(Context context, String title, String message, String cancelText,
                                                   String confirmText, OnDialogClickListener listener) {
        showTwoButtonDialog(context, title, message, cancelText, confirmText, false, listener);
    }

    /**
     * 三个按钮的确认框，不能用返回键或点外部关闭：
     * cancelText 按钮 onCancel，confirmText 按钮 onConfirm，confirmSubText 按钮 onConfirmSub
     */
    public static void showConfirmDialog3NoDismiss2(Context context, String title, String message, String cancelText,
                                                    String confirmText, String confirmSubText,
                                                    final OnDialogClickListener4 listener) {
        // With setCancelable(false) a button press is the only way out, so no cancel listener is
        // needed.
        builder(context, title, message)
                .setCancelable(false)
                .setNegativeButton(cancelText, (dialog, which) -> listener.onCancel())
                .setPositiveButton(confirmText, (dialog, which) -> listener.onConfirm())
                .setNeutralButton(confirmSubText, (dialog, which) -> listener.onConfirmSub())
                .show();
    }

    /**
     * 提示文字下列出三个选项：依次回调 onList1、onList2、onList3；返回键或点外部关闭时 onList4
     */
    public static void showConfirmDialog4(Context context, String title, String message, String item1, String item2,
                                          String item3, final OnListClickListener listener) {
        // The three options are plain Buttons stacked in a vertical layout under the message; the
        // dialog has no AlertDialog buttons of its own.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16dp on the sides, half of that on top and nothing at the bottom.
        int padding = ScreenUtil.dp2px(16);
        layout.setPadding(padding, padding / 2, padding, 0);

        // create() is used instead of show() so the dialog reference exists before the button
        // listeners that dismiss it are built.
        final AlertDialog dialog = builder(context, title, message)
                .setView(layout)
                .setOnCancelListener(d -> listener.onList4())
                .create();
        String[] items = {item1, item2, item3};
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            Button button = new Button(context);
            button.setText(items[i]);
            button.setOnClickListener(v -> {
                // Plain Buttons do not close the dialog, so it is dismissed here first. dismiss()
                // does not fire the cancel listener, so onList4 comes only from the back key or an
                // outside tap.
                dialog.dismiss();
                if (index == 0) {
                    listener.onList1();
                } else if (index == 1) {
                    listener.onList2();
                } else {
                    // Reached only for index 2, since the loop covers exactly three items.
                    listener.onList3();
                }
            });
            layout.addView(button, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        dialog.show();
    }

    /**
     * 带输入框的确认框：确定回调 onConfirm(输入的文字)，取消（及返回键）onCancel
     */
    public static void showConfirmInputDialog(Context context, String title, OnDialogClickListener1 listener) {
        // Passes a null hint, so the field shows no hint text.
        showConfirmInputDialog(context, title, null, listener);
    }

    /**
     * @param hint 输入框的提示文字
     */
    public static void showConfirmInputDialog(Context context, String title, String hint,
                                              final OnDialogClickListener1 listener) {
        // The OK handler reads this field when pressed, so onConfirm receives the text as it
        // stands at that moment.
        final EditText editText = new EditText(context);
        editText.setHint(hint);
        LinearLayout layout = new LinearLayout(context);
        int padding = ScreenUtil.dp2px(16);
        layout.setPadding(padding, padding / 2, padding, 0);
        layout.addView(editText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        builder(context, title, null)
                .setView(layout)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> listener.onConfirm(editText.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }

    /**
     * 只有一个按钮的提示框：按钮 onConfirm，返回键或点外部关闭时 onCancel
     */
    public static void showSingleConfirmDialog(Context context, String title, String message, String confirmText,
                                               final OnDialogClickListener listener) {
        // The button fires onConfirm and cancelling fires onCancel; one close never fires both.
        builder(context, title, message)
                .setPositiveButton(confirmText, (dialog, which) -> listener.onConfirm())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }

    /**
     * 删除确认：确定 onConfirm，取消（及返回键）onCancel
     */
    public static void showConfirmDeleteDialog(Activity activity, OnDialogClickListener listener) {
        // R.string.Hint becomes the title and R.string.delete the message; the platform OK label
        // is the confirm button.
        showTwoButtonDialog(activity, activity.getString(R.string.Hint), activity.getString(R.string.delete),
                activity.getString(android.R.string.cancel), activity.getString(android.R.string.ok), true, listener);
    }

    /**
     * 试用申请提示：确定 onConfirm（去申请试用），取消（及返回键）onCancel
     *
     * @param title   为空时用“试用申请”
     * @param message 为空时不显示
     */
    public static void showTrialDialog(Activity activity, String title, String message, OnDialogClickListener listener) {
        // A null or empty title falls back to R.string.try_use_apply; builder then leaves out an
        // empty message.
        showTwoButtonDialog(activity, TextUtils.isEmpty(title) ? activity.getString(R.string.try_use_apply) : title,
                message, activity.getString(android.R.string.cancel), activity.getString(android.R.string.ok),
                true, listener);
    }

    /**
     * 蓝牙打印的确认框，必须选一个按钮：leftText 按钮 onCancel，rightText 按钮 onConfirm
     */
    public static void showBluePrintConfirmDialog(Context context, String title, String message, String leftText,
                                                  String rightText, OnDialogClickListener listener) {
        // leftText goes to the negative button and onCancel, and rightText to the positive button
        // and onConfirm; the dialog is not cancelable.
        showTwoButtonDialog(context, title, message, leftText, rightText, false, listener);
    }

    private static void showTwoButtonDialog(Context context, String title, String message, String cancelText,
                                            String confirmText, boolean cancelable,
                                            final OnDialogClickListener listener) {
        // setCancelable(false) blocks the back key and also outside taps, because a Dialog checks
        // this flag before cancelling on an outside touch.
        AlertDialog.Builder builder = builder(context, title, message)
                .setCancelable(cancelable)
                .setNegativeButton(cancelText, (dialog, which) -> listener.onCancel())
                .setPositiveButton(confirmText, (dialog, which) -> listener.onConfirm());
        // The cancel listener is added only when cancelling is possible, so onCancel from a cancel
        // and from the button never both apply.
        if (cancelable) {
            builder.setOnCancelListener(dialog -> listener.onCancel());
        }
        builder.show();
    }

    /** 标题、内容为空时不显示该项 */
    private static AlertDialog.Builder builder(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        return builder;
    }
}
