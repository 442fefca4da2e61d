/*
 * ShareContent variant that adds an image file path. The presenter queries image/jpeg share
 * targets for it instead of text/plain ones.
 */
package com.yahoo.android.sharing;

public class ImageShareContent extends ShareContent {

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

}
