// Working replacement for com.jph.takephoto.model.TResult (TakePhoto library, not served): the images a
// take, pick or crop handed back.
package com.jph.takephoto.model;

import java.util.ArrayList;
import java.util.List;

public class TResult {
    private final List<TImage> images = new ArrayList<TImage>();

    public static TResult of(TImage image) {
        TResult result = new TResult();
        result.images.add(image);
        return result;
    }

    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
