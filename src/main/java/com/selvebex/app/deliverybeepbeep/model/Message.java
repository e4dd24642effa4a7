/*
 * Represents a chat row that Gson can fill from the server and that app code assembles with the
 * nested Builder, since the no-argument constructor is private. Builder takes the row type up
 * front and every other field through chained setters, and build copies the current values into a
 * new Message. Besides the text fields, a row can carry a sound URL, an image URL and three cost
 * values.
 */
package com.selvebex.app.deliverybeepbeep.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat row. The chat history sends type, username, message (the text, or the file URL for a
 * voice note or an image) and dateTime; the app builds rows with Message.Builder.
 */
public class Message {
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("dateTime")
    private String dateTime;
    @Expose
    @SerializedName("soundUrl")
    private String soundUrl;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("orderCost")
    private double orderCost;
    @Expose
    @SerializedName("deliveryCost")
    private double deliveryCost;
    @Expose
    @SerializedName("totalCost")
    private double totalCost;

    /**
     * Private, so outside code gets instances only from build; Gson can still create them
     * reflectively.
     */
    private Message() {
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getMessage() {
        return message;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getSoundUrl() {
        return soundUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getOrderCost() {
        return orderCost;
    }

    public double getDeliveryCost() {
        return deliveryCost;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public static class Builder {
        /**
         * type is final and given to the constructor, so every built Message has one. The other
         * fields stay null or 0.0 unless a setter is called.
         */
        private final int mType;
        private String mUsername;
        private String mMessage;
        private String mDateTime;
        private String mSoundUrl;
        private String mImageUrl;
        private double mOrderCost;
        private double mDeliveryCost;
        private double mTotalCost;

        public Builder(int type) {
            mType = type;
        }

        /**
         * Each setter stores its value and returns this so calls can be chained; calling one twice
         * keeps the last value.
         */
        public Builder username(String username) {
            mUsername = username;
            return this;
        }

        public Builder message(String message) {
            mMessage = message;
            return this;
        }

        public Builder dateTime(String dateTime) {
            mDateTime = dateTime;
            return this;
        }

        public Builder sound(String soundUrl) {
            mSoundUrl = soundUrl;
            return this;
        }

        public Builder image(String imageUrl) {
            mImageUrl = imageUrl;
            return this;
        }

        public Builder orderCost(double orderCost) {
            mOrderCost = orderCost;
            return this;
        }

        public Builder deliveryCost(double deliveryCost) {
            mDeliveryCost = deliveryCost;
            return this;
        }

        public Builder totalCost(double totalCost) {
            mTotalCost = totalCost;
            return this;
        }

        /**
         * Each call creates a fresh Message from the builder's current values. One builder can
         * therefore produce several rows, and later setter calls do not change rows already built.
         */
        public Message build() {
            Message message = new Message();
            message.type = mType;
            message.username = mUsername;
            message.message = mMessage;
            message.dateTime = mDateTime;
            message.soundUrl = mSoundUrl;
            message.imageUrl = mImageUrl;
            message.orderCost = mOrderCost;
            message.deliveryCost = mDeliveryCost;
            message.totalCost = mTotalCost;
            return message;
        }
    }
}
