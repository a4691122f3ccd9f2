/*
 * Empty AnimatorListener that subclasses extend, overriding only the callback they need.
 */
package cz.privemex.anim;

public abstract class AnimatorListenerAdapter implements AnimatorListener {
    @Override
    public void onAnimationStateChanged(AnimatorCompat.Animator animator) {
    }
}
