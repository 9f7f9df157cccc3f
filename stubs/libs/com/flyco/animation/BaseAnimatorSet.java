// Stand-in for FlycoAnimation (com.flyco.animation), not served by any registry: only the members this app calls.
package com.flyco.animation;

import android.animation.AnimatorSet;
import android.view.View;

/** An enter or exit animation of a view (used for dialogs). */
public abstract class BaseAnimatorSet {

    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    /** Fills animatorSet with the animators for view. */
    public abstract void setAnimation(View view);

    public void playOn(View view) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
