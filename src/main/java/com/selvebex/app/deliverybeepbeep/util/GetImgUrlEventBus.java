package com.selvebex.app.deliverybeepbeep.util;

/**
 * EventBus event: the URL of an uploaded image and the type (which image it is) that the sender
 * gave.
 */
public class GetImgUrlEventBus {
    private String imgUrl;
    private int type;

    public GetImgUrlEventBus(String imgUrl, int type) {
        this.imgUrl = imgUrl;
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }
}
