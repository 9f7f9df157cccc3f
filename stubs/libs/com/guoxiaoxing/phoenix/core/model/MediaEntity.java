// Stand-in for Phoenix (com.guoxiaoxing.phoenix), not served by any registry: only the members this app calls.
package com.guoxiaoxing.phoenix.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One picked (or photographed) file. */
public class MediaEntity implements Parcelable {

    private String localPath;

    private MediaEntity(String localPath) {
        this.localPath = localPath;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The file to use: here always the local file, as the picker compresses nothing. */
    public String getFinalPath() {
        return localPath;
    }

    public static class Builder {
        private String localPath;

        public Builder localPath(String localPath) {
            this.localPath = localPath;
            return this;
        }

        public MediaEntity build() {
            return new MediaEntity(localPath);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localPath);
    }

    public static final Creator<MediaEntity> CREATOR = new Creator<MediaEntity>() {
        @Override
        public MediaEntity createFromParcel(Parcel source) {
            return new MediaEntity(source.readString());
        }

        @Override
        public MediaEntity[] newArray(int size) {
            return new MediaEntity[size];
        }
    };
}
