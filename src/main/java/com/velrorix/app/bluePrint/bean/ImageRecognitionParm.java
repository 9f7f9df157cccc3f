/*
 * Carries one image string, given to the constructor and replaceable through setImage.
 */
package com.velrorix.app.bluePrint.bean;

public class ImageRecognitionParm {

    private String Image;

    public ImageRecognitionParm(String image) {
        Image = image;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

}
