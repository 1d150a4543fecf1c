/*
 * Adds a list of image URL strings to TitleTwoBottomBean. The list starts empty rather than null,
 * while the setter stores whatever list it is given, null included.
 */
package com.calnetor.iia.module_common.view.holder.image;

import com.calnetor.iia.module_common.view.holder.titletwobottom.TitleTwoBottomBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A title-and-two-bottom-texts item with up to three images.
 */
public class TitleTwoBottomImageBean extends TitleTwoBottomBean {
    private List<String> imageUrls = new ArrayList<>();

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
