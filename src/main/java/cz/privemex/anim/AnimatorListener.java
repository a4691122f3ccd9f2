/*
 * Callback that receives an AnimatorCompat.Animator each time its animation state changes.
 */
package cz.privemex.anim;

public interface AnimatorListener {
    void onAnimationStateChanged(AnimatorCompat.Animator animator);
}
