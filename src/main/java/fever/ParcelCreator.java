/*
 * One Creator for two parcelable types, chosen by kind. Kind 12 reads an Episode field by field,
 * and kind 29 hands the parcel to the ParcelableData constructor. Any other kind throws, both when
 * reading and when making arrays. Reads must follow the writer's order exactly, because Parcel
 * values carry no field names.
 */
package fever;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Parcelable.Creator shared by several classes; kind names the class that it reads. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * A list is read as a count followed by that many WatchHistoryItem records. A count of 0 gives
     * an empty list, and a negative count makes the ArrayList constructor throw.
     */
    private static List readItems(Parcel in) {
        int size = in.readInt();
        List items = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            items.add(WatchHistoryItem.CREATOR.createFromParcel(in));
        }
        return items;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 12:
                long id = parcel.readLong();
                long timestamp = parcel.readLong();
                String title = parcel.readString();
                List categories = readItems(parcel);
                int episodeCount = parcel.readInt();
                int seasonCount = parcel.readInt();
                String desc = parcel.readString();
                String coverImageUrl = parcel.readString();
                String language = parcel.readString();
                List cusTags = readItems(parcel);
                // Booleans travel as ints, with nonzero meaning true. Java evaluates arguments
                // left to right, so the five trailing reads happen in the constructor's parameter
                // order.
                return new Episode(id, timestamp, title, categories, episodeCount, seasonCount, desc, coverImageUrl, language, cusTags,
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0);
            case 29:
                return new ParcelableData(kind, parcel);
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 12:
                return new Episode[size];
            case 29:
                return new ParcelableData[size];
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }
}
