/*
 * Recipe entity of table FOOD_ITEM that can also be passed between Android components as a
 * Parcelable. writeToParcel writes the nine fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order, so the two lists must change
 * together, or every later field shifts.
 */
package com.velrivel.meishi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 菜谱（greenDAO 实体，表 FOOD_ITEM）
 */
public class FoodItem implements Parcelable {

    public Long id;
    public String targetId;
    public String title;
    public String description;
    public String imgUrl;
    public String labels;
    public String name;
    public String header;
    public String tag;

    public FoodItem() {
    }

    public FoodItem(Long id, String targetId, String title, String description, String imgUrl,
                    String labels, String name, String header, String tag) {
        this.id = id;
        this.targetId = targetId;
        this.title = title;
        this.description = description;
        this.imgUrl = imgUrl;
        this.labels = labels;
        this.name = name;
        this.header = header;
        this.tag = tag;
    }

    protected FoodItem(Parcel in) {
        // The id is read with readValue so that a null id survives the round trip. readValue needs
        // a class loader and returns Object, hence the cast.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.targetId = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.imgUrl = in.readString();
        this.labels = in.readString();
        this.name = in.readString();
        this.header = in.readString();
        this.tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the type along with the value, which is what allows the matching
        // readValue to restore null.
        dest.writeValue(this.id);
        dest.writeString(this.targetId);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.imgUrl);
        dest.writeString(this.labels);
        dest.writeString(this.name);
        dest.writeString(this.header);
        dest.writeString(this.tag);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android finds this field by name to rebuild instances, so it must stay public, static and
     * final.
     */
    public static final Creator<FoodItem> CREATOR = new Creator<FoodItem>() {
        @Override
        public FoodItem createFromParcel(Parcel source) {
            return new FoodItem(source);
        }

        @Override
        public FoodItem[] newArray(int size) {
            return new FoodItem[size];
        }
    };
}
