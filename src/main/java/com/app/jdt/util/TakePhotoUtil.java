package com.app.jdt.util;

import com.jph.takephoto.model.CropOptions;

public class TakePhotoUtil {
    public static CropOptions createCropOptions() {
        // Builds the crop settings with 600 and 800 and the flag false, as passed to the library
        // builder.
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.a(600);
        builder.b(800);
        builder.a(false);
        CropOptions options = builder.a();
        return options;
    }
}
