/*
 * Icon entry of a classification grid that can be passed between Android components. The outer
 * bean writes classify, then text, then the nested image. The image flattens itself through its
 * own writeToParcel and CREATOR. The Parcel constructor reads the same three items in that order,
 * so both sides must change together.
 */
package com.velrivel.meishi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分类图标；classify 不为空时是分组标题行
 */
public class IconsBean implements Parcelable {

    public String classify;
    public String text;
    public ImageBean image;

    public IconsBean() {
    }

    /**
     * Fills only classify, which produces a group header row with no text and no image.
     */
    public IconsBean(String title) {
        this.classify = title;
    }

    /**
     * Nested Parcelable holding only the image ident; it is written and read as a single string.
     */
    public static class ImageBean implements Parcelable {
        public String ident;

        public ImageBean() {
        }

        protected ImageBean(Parcel in) {
            this.ident = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ident);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
            @Override
            public ImageBean createFromParcel(Parcel source) {
                return new ImageBean(source);
            }

            @Override
            public ImageBean[] newArray(int size) {
                return new ImageBean[size];
            }
        };
    }

    protected IconsBean(Parcel in) {
        this.classify = in.readString();
        this.text = in.readString();
        // readParcelable needs ImageBean's class loader to find its CREATOR. An image written as
        // null is read back as null.
        this.image = in.readParcelable(ImageBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.classify);
        dest.writeString(this.text);
        // The flags are passed through to the nested image unchanged.
        dest.writeParcelable(this.image, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IconsBean> CREATOR = new Creator<IconsBean>() {
        @Override
        public IconsBean createFromParcel(Parcel source) {
            return new IconsBean(source);
        }

        @Override
        public IconsBean[] newArray(int size) {
            return new IconsBean[size];
        }
    };
}
