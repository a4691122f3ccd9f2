package cz.privemex.widget;

import android.content.Context;
import android.support.v4.widget.CircularProgressDrawable;

/**
 * The material spinner of a MaterialHeader: an arc with an arrow head that follows the pull and
 * spins while refreshing.
 */
public class MaterialProgressDrawable extends CircularProgressDrawable {

    public MaterialProgressDrawable(Context context) {
        super(context);
        setStyle(DEFAULT);
        // The arrow is on from the start so the arc shows it while pulling; setShowArrow turns it
        // off again.
        setArrowEnabled(true);
    }

    /**
     * Turns the arc; 1 is a full turn.
     */
    public void setRotation(float rotation) {
        setProgressRotation(rotation);
    }

    public void setShowArrow(boolean show) {
        setArrowEnabled(show);
    }
}
