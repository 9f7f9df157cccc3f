/*
 * Bottom action sheet whose rows are collected by addSheetItem and only turned into views when
 * show() runs. builder() creates the Dialog, the title view, an empty scrolling item column and a
 * separate Cancel row. It also places the window full-width at the bottom edge. Each show()
 * rebuilds the item rows from the list, with 1 px separators between them. Each row dismisses the
 * sheet before calling its own listener with its 1-based index.
 */
package com.velrorix.ui.sheetdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velrorix.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Action sheet at the bottom of the screen: an optional title, one row per added item and a
 * Cancel row. Tapping an item closes the sheet and calls its listener with the item's 1-based
 * position. Use: new SheetDialog(ctx).builder(), then setTitle / addSheetItem, then show().
 */
public class SheetDialog {
    private final Context context;
    /**
     * Created by builder(); every other method uses it or the views builder() creates, so
     * builder() must run first.
     */
    private Dialog dialog;
    private TextView tvTitle;
    private LinearLayout itemsLayout;
    /**
     * Kept in insertion order, which is both the order of the rows and the order of the indexes
     * passed to listeners.
     */
    private final List<SheetItem> sheetItems = new ArrayList<>();

    public SheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds the (still empty) sheet; must be called before the other methods.
     */
    public SheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int margin = dp(8);
        // Side and bottom padding keep both cards 8 dp away from the screen edges; the top needs
        // none because the window is bottom-aligned.
        root.setPadding(margin, 0, margin, margin);

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.VERTICAL);
        top.setBackground(rounded());

        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.GRAY);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvTitle.setPadding(dp(12), dp(12), dp(12), dp(12));
        tvTitle.setVisibility(View.GONE);
        top.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The scroll view lets a long item list scroll, while the title above it and the Cancel
        // card below stay outside the scrolling part.
        ScrollView scrollView = new ScrollView(context);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(itemsLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        top.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Cancel is a separate rounded card rather than a row in the list, and it only dismisses
        // the sheet.
        TextView tvCancel = row(context.getString(R.string.cancel), SheetItemColor.Blue.getColor());
        tvCancel.setBackground(rounded());
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = margin;
        root.addView(tvCancel, cancelParams);

        dialog = new Dialog(context, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Tapping outside the sheet also dismisses it, without calling any item listener.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With x and y set to zero below, the window sits at the bottom-left corner, and its width
        // is set to the full screen width in pixels.
        window.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return this;
    }

    public SheetDialog setTitle(String title) {
        // Any call shows the title, even with empty text. That also puts a separator above the
        // first item in show().
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public SheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        // Only stores the item. Rows appear on the next show(), so items added after show() need
        // another show() to appear.
        sheetItems.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public void show() {
        // Clears the rows of an earlier show(), so calling it again does not duplicate them.
        itemsLayout.removeAllViews();
        for (int i = 0; i < sheetItems.size(); i++) {
            // Listeners get 1-based positions, so the first item added reports 1.
            final int which = i + 1;
            final SheetItem item = sheetItems.get(i);
            // A separator goes between rows, and also above the first row when the title is
            // visible. A title plus two items gives: rule, item 1, rule, item 2.
            if (i > 0 || tvTitle.getVisibility() == View.VISIBLE) {
                View line = new View(context);
                line.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
                itemsLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // A null colour falls back to Blue.
            TextView tv = row(item.name, (item.color == null ? SheetItemColor.Blue : item.color).getColor());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is dismissed first; with a null listener the tap just closes it.
                    dialog.dismiss();
                    if (item.itemClickListener != null) {
                        item.itemClickListener.onClick(which);
                    }
                }
            });
            itemsLayout.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.show();
    }

    private TextView row(String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, dp(12), 0, dp(12));
        return tv;
    }

    /**
     * Returns a new drawable on each call, so the two cards never share one background object.
     */
    private GradientDrawable rounded() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        return bg;
    }

    private int dp(float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener itemClickListener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public enum SheetItemColor {
        Blue("#037BFF");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        /**
         * Parses the stored colour string on every call.
         */
        public int getColor() {
            return Color.parseColor(name);
        }
    }
}
