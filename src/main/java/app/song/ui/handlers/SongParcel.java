/*
 * Holds one song's image URL, title, description and id and lets it travel between components as a
 * Parcelable, such as in the list AdManager.openPlayer puts under arr. toString delegates to a
 * toJson call on this object.
 */
package app.song.ui.handlers;

import android.os.Parcel;
import android.os.Parcelable;

public class SongParcel implements Parcelable {

    public String imageUrl;
    public String title;
    public String description;
    public String id;

    public SongParcel(String imageUrl, String title, String description, String id) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.id = id;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them (id, title, description,
     * imageUrl); changing one order without the other would swap values between fields.
     */
    public SongParcel(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
    }

    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public String toString() {
        return b.b.a.l.f.E().create().toJson(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
    }

    public static final Parcelable.Creator<SongParcel> CREATOR
            = new Parcelable.Creator() {
        public SongParcel createFromParcel(Parcel in) {
            return new SongParcel(in);
        }

        public SongParcel[] newArray(int size) {
            return new SongParcel[size];
        }
    };

}
