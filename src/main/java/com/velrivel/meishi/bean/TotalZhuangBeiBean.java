/*
 * Equipment entry, DataBean, that can be passed between components as a Parcelable. writeToParcel
 * writes its six strings in declaration order, and the Parcel constructor, reached via CREATOR,
 * reads them in that same order. Because every field is a string, swapping two reads would not
 * fail; it would silently put values into the wrong fields.
 */
package com.velrivel.meishi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 装备
 */
public class TotalZhuangBeiBean {

    public static class DataBean implements Parcelable {
        public String name;
        public String icon_ossdata;
        public String gold;
        public String descs;
        public String base_equip;
        public String skip_equip;

        public DataBean() {
        }

        /**
         * The read order must match writeToParcel exactly: name, icon, gold, descs, base_equip,
         * skip_equip.
         */
        protected DataBean(Parcel in) {
            this.name = in.readString();
            this.icon_ossdata = in.readString();
            this.gold = in.readString();
            this.descs = in.readString();
            this.base_equip = in.readString();
            this.skip_equip = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.icon_ossdata);
            dest.writeString(this.gold);
            dest.writeString(this.descs);
            dest.writeString(this.base_equip);
            dest.writeString(this.skip_equip);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Gives Android a typed array of the requested size when a whole array of entries
                // is read.
                return new DataBean[size];
            }
        };
    }
}
