package cz.privemex.anim;

/**
 * Holder of the animator type that the library's animation listeners are told about.
 */
public class AnimatorCompat {

    /**
     * An animation the listeners hear from.
     */
    public interface Animator {
    }
}
