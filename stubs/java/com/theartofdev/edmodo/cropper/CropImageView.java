// Stand-in for the image cropper's CropImageView (com.theartofdev.edmodo.cropper), which is not served here:
// only its guideline setting, which the stand-in crop screen doesn't draw.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    public enum Guidelines {
        ON
    }

    private CropImageView() {
    }
}
