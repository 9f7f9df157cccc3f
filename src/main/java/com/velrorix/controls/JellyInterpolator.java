/*
 * Maps animation progress to a damped sine that overshoots and settles at 1, giving a wobbling
 * finish.
 */
package com.velrorix.controls;

import android.view.animation.LinearInterpolator;

public class JellyInterpolator extends LinearInterpolator {

    private float factor = 0.15f;

    @Override
    public float getInterpolation(float input) {
        // Input 0 gives sin(-π/2) + 1 = 0. The wave repeats every factor (0.15) of input, and the
        // 2^(-10·input) damping shrinks the wobble to about 0.001 by input 1.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
