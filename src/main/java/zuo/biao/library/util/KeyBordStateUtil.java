/*
 * Detects the soft keyboard appearing and disappearing in one Activity's window, and tells
 * registered listeners only when that state flips. The constructor hooks a global layout listener
 * onto the content view. On every layout pass it measures how far the visible window frame ends
 * above the root view's bottom, and compares that gap with a 100 dp threshold.
 */
package zuo.biao.library.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听软键盘显示/隐藏：根据内容区可见高度的变化判断
 */
public class KeyBordStateUtil {

    /**
     * Both callbacks run only on a change of state, so the same state is never reported twice in a
     * row.
     */
    public interface onKeyBordStateListener {
        void onSoftKeyBoardShow(int keyboardHeight);

        void onSoftKeyBoardHide();
    }

    /** 可见区域比根视图矮这么多（dp）以上时认为软键盘在显示 */
    private static final int KEYBOARD_MIN_HEIGHT_DP = 100;

    private final View rootView;
    private final List<onKeyBordStateListener> listeners = new ArrayList<>();
    /**
     * The last reported state starts as false, so no hide callback fires for a keyboard that is
     * already hidden at start.
     */
    private boolean keyboardShown = false;

    public KeyBordStateUtil(Activity activity) {
        rootView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View root = rootView.getRootView();
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                // Example: a root 2000 px tall with visible.bottom at 1200 gives a gap of 800 px,
                // which exceeds 100 dp (300 px at density 3).
                int keyboardHeight = root.getHeight() - visible.bottom;
                boolean shown = keyboardHeight > ScreenUtil.dp2px(KEYBOARD_MIN_HEIGHT_DP);
                if (shown == keyboardShown) {
                    return;
                }
                keyboardShown = shown;
                // The loop iterates over a copy, so a listener added during a callback does not
                // disturb it.
                for (onKeyBordStateListener listener : new ArrayList<>(listeners)) {
                    if (shown) {
                        listener.onSoftKeyBoardShow(keyboardHeight);
                    } else {
                        listener.onSoftKeyBoardHide();
                    }
                }
            }
        });
    }

    public void addOnKeyBordStateListener(onKeyBordStateListener listener) {
        // A listener added while the keyboard is already up gets no call until the next change.
        listeners.add(listener);
    }
}
