package com.app.jdt.util;

import com.jph.takephoto.model.CropOptions;

public class TakePhotoUtil {
    public static CropOptions createCropOptions() {
        // Crops to an aspect of 600:800 with the system's crop (not the library's own).
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(600);
        builder.setAspectY(800);
        builder.setWithOwnCrop(false);
        return builder.create();
    }
}
