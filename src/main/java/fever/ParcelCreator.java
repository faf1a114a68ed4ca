package fever;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Parcelable.Creator of the app's parcelables, chosen by kind: 12 Episode. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    private static List readItems(Parcel in) {
        int size = in.readInt();
        List items = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            items.add(WatchHistoryItem.CREATOR.createFromParcel(in));
        }
        return items;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 12:
                long id = in.readLong();
                long timestamp = in.readLong();
                String title = in.readString();
                List categories = readItems(in);
                int episodeCount = in.readInt();
                int seasonCount = in.readInt();
                String desc = in.readString();
                String coverImageUrl = in.readString();
                String language = in.readString();
                List cusTags = readItems(in);
                return new Episode(id, timestamp, title, categories, episodeCount, seasonCount, desc, coverImageUrl, language, cusTags,
                        in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt(), in.readInt() != 0);
            default:
                throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 12:
                return new Episode[size];
            default:
                throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
    }
}
