/*
 * Detail record of one hero, DataBean, which can be passed between components as a Parcelable.
 * writeToParcel writes id, name and then the skill texts, and the Parcel constructor reads them
 * back in that same order.
 */
package com.velrivel.meishi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 英雄详情；skills 为技能说明
 */
public class HeroDetailBean {

    public static class DataBean implements Parcelable {
        public String id;
        public String name;
        public List<String> skills;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            // createStringArrayList rebuilds the list written by writeStringList, and a list
            // written as null comes back as null.
            this.skills = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeStringList(this.skills);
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
