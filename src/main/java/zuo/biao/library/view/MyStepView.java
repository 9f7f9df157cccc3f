/*
 * A step indicator row inflated from the step layout, whose only adjustable part is a connecting
 * line that callers show or hide through setShowLine.
 */
package zuo.biao.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import zuo.biao.library.R;

/**
 * 进度条（step） view
 */
public class MyStepView extends LinearLayout {
    private View viewLine;

    public MyStepView(Context context) {
        super(context);
    }

    /**
     * Only this XML constructor inflates the layout and finds the line, so setShowLine relies on
     * this path; after the one-argument constructor viewLine stays null.
     */
    public MyStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.step, this);
        intiView(view);
    }


    private void intiView(View view) {
        viewLine = view.findViewById(R.id.viewLine);
    }


    public void setShowLine(boolean showLine) {
        if (showLine) {
            viewLine.setVisibility(VISIBLE);
        } else {
            viewLine.setVisibility(GONE);
        }
    }


}
