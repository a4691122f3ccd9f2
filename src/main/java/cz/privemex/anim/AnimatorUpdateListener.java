/*
 * Callback receiving an animator together with its current float value.
 */
package cz.privemex.anim;

public interface AnimatorUpdateListener {
    void onAnimationUpdate(AnimatorCompat.Animator animation, float value);
}
