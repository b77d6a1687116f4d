/*
 * Fat-loss plan list whose DataBean can be passed between components as a Parcelable. Fields are
 * written as int, string, string, int, string, string and read back with matching readInt and
 * readString calls in that order. A mismatch in type or order shifts every later field.
 */
package com.velrivel.meishi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 减脂计划列表。days 以逗号分隔，一项一天。
 */
public class ZhuanJialistBean {

    public List<DataBean> data;

    public static class DataBean implements Parcelable {
        public int id;
        public String title;
        public String image;
        public int hot;
        public String days;
        public String loseWeight;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // A primitive readInt cannot carry null, so id and hot always arrive as numbers, 0 if
            // unset.
            this.id = in.readInt();
            this.title = in.readString();
            this.image = in.readString();
            this.hot = in.readInt();
            this.days = in.readString();
            this.loseWeight = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.image);
            dest.writeInt(this.hot);
            dest.writeString(this.days);
            dest.writeString(this.loseWeight);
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
                return new DataBean[size];
            }
        };
    }
}
