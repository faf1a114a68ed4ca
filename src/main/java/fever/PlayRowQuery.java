/*
 * Runs a prepared query against the play-row DAO's database and maps the result rows to Episode
 * objects. kind selects the result shape: 0 and 1 return the first row as one Episode or null, and
 * any other value returns a list of all rows. Each path opens a cursor and looks up the fifteen
 * columns by name. It converts the two list-valued text columns through
 * PredictionModelStore.toList and reads the four flag columns from integers. It then closes the
 * cursor and releases the statement in a finally block.
 */
package fever;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PlayRowQuery implements Callable {
    /**
     * 0 or 1 yields a single Episode and anything else a list; inside readFirstPlay, 0 and every
     * other value map rows the same way.
     */
    public final int kind;
    /**
     * Supplies both the database the statement runs against and the converters used for the list
     * columns.
     */
    public final ShortPlayDao database;
    /**
     * Released in the finally block of each execution path, even when reading throws.
     */
    public final PlayCountQuery statement;

    public PlayRowQuery(ShortPlayDao rowDao, PlayCountQuery statement, int kind) {
        this.kind = kind;
        this.database = rowDao;
        this.statement = statement;
    }

    public final Episode readFirstPlay() {
        Episode episode = null;
        switch (this.kind) {
            case 0:
                {
                    // Each call opens a new cursor on the DAO's database through
                    // DatabaseUtil.query.
                    BaseDatabase baseDatabase = this.database.database;
                    PredictionModelStore predictionModelStore = this.database.converters;
                    Cursor cursor = DatabaseUtil.query(baseDatabase, this.statement);
                    try {
                        // Column indexes are resolved by name once, before any row is read, so the
                        // row mapping does not depend on column order.
                        int rowIdColumn = ViewFinder.columnIndex(cursor, "rowId");
                        int playIdColumn = ViewFinder.columnIndex(cursor, "playId");
                        int titleColumn = ViewFinder.columnIndex(cursor, "title");
                        int categoriesColumn = ViewFinder.columnIndex(cursor, "categories");
                        int totalColumn = ViewFinder.columnIndex(cursor, "total");
                        int progressStateColumn = ViewFinder.columnIndex(cursor, "progressState");
                        int descColumn = ViewFinder.columnIndex(cursor, "desc");
                        int coverImageUrlColumn = ViewFinder.columnIndex(cursor, "coverImageUrl");
                        int languageColumn = ViewFinder.columnIndex(cursor, "language");
                        int cusTagsColumn = ViewFinder.columnIndex(cursor, "cusTags");
                        int isSelectTagedColumn = ViewFinder.columnIndex(cursor, "isSelectTaged");
                        int isPushedColumn = ViewFinder.columnIndex(cursor, "isPushed");
                        int isNewColumn = ViewFinder.columnIndex(cursor, "isNew");
                        int rateColumn = ViewFinder.columnIndex(cursor, "rate");
                        int isAdItemColumn = ViewFinder.columnIndex(cursor, "isAdItem");
                        // Only the first row is read; an empty result leaves episode null, and
                        // that null is returned after cleanup.
                        if (cursor.moveToFirst()) {
                            // rowId and playId are read as long values, and total, progressState
                            // and rate as int values.
                            long rowId = cursor.getLong(rowIdColumn);
                            long playId = cursor.getLong(playIdColumn);
                            String title = cursor.getString(titleColumn);
                            String categoriesText = cursor.getString(categoriesColumn);
                            // getClass throws NullPointerException when the DAO has no converters
                            // object, even though toList is called statically.
                            predictionModelStore.getClass();
                            // The text columns holding lists, categories and cusTags, become List
                            // values through the static converter.
                            List categories = PredictionModelStore.toList(categoriesText);
                            int total = cursor.getInt(totalColumn);
                            int progressState = cursor.getInt(progressStateColumn);
                            String desc = cursor.getString(descColumn);
                            String coverImageUrl = cursor.getString(coverImageUrlColumn);
                            String language = cursor.getString(languageColumn);
                            List cusTags = PredictionModelStore.toList(cursor.getString(cusTagsColumn));
                            // Flags are stored as integers; any nonzero value, such as 1 or -1,
                            // reads as true and 0 reads as false.
                            boolean isSelectTaged = cursor.getInt(isSelectTagedColumn) != 0;
                            boolean isPushed = cursor.getInt(isPushedColumn) != 0;
                            boolean isNew = cursor.getInt(isNewColumn) != 0;
                            int rate = cursor.getInt(rateColumn);
                            boolean isAdItem = cursor.getInt(isAdItemColumn) != 0;
                            episode = new Episode(rowId, playId, title, categories, total, progressState, desc, coverImageUrl, language, cusTags, isSelectTaged, isPushed, isNew, rate, isAdItem);
                        }
                    } finally {
                        // Closing and releasing run whether or not a row was found, and also when
                        // mapping threw.
                        cursor.close();
                        this.statement.release();
                    }
                    return episode;
                }
            // Maps the first row exactly as case 0 does; the isNew flag is set through an explicit
            // if, with the same result.
            default:
                {
                    BaseDatabase baseDatabase = this.database.database;
                    PredictionModelStore predictionModelStore = this.database.converters;
                    Cursor cursor = DatabaseUtil.query(baseDatabase, this.statement);
                    try {
                        int rowIdColumn = ViewFinder.columnIndex(cursor, "rowId");
                        int playIdColumn = ViewFinder.columnIndex(cursor, "playId");
                        int titleColumn = ViewFinder.columnIndex(cursor, "title");
                        int categoriesColumn = ViewFinder.columnIndex(cursor, "categories");
                        int totalColumn = ViewFinder.columnIndex(cursor, "total");
                        int progressStateColumn = ViewFinder.columnIndex(cursor, "progressState");
                        int descColumn = ViewFinder.columnIndex(cursor, "desc");
                        int coverImageUrlColumn = ViewFinder.columnIndex(cursor, "coverImageUrl");
                        int languageColumn = ViewFinder.columnIndex(cursor, "language");
                        int cusTagsColumn = ViewFinder.columnIndex(cursor, "cusTags");
                        int isSelectTagedColumn = ViewFinder.columnIndex(cursor, "isSelectTaged");
                        int isPushedColumn = ViewFinder.columnIndex(cursor, "isPushed");
                        int isNewColumn = ViewFinder.columnIndex(cursor, "isNew");
                        int rateColumn = ViewFinder.columnIndex(cursor, "rate");
                        int isAdItemColumn = ViewFinder.columnIndex(cursor, "isAdItem");
                        // An empty result returns null here too.
                        if (cursor.moveToFirst()) {
                            long rowId = cursor.getLong(rowIdColumn);
                            long playId = cursor.getLong(playIdColumn);
                            String title = cursor.getString(titleColumn);
                            String categoriesText = cursor.getString(categoriesColumn);
                            predictionModelStore.getClass();
                            List categories = PredictionModelStore.toList(categoriesText);
                            int total = cursor.getInt(totalColumn);
                            int progressState = cursor.getInt(progressStateColumn);
                            String desc = cursor.getString(descColumn);
                            String coverImageUrl = cursor.getString(coverImageUrlColumn);
                            String language = cursor.getString(languageColumn);
                            List cusTags = PredictionModelStore.toList(cursor.getString(cusTagsColumn));
                            boolean isSelectTaged = cursor.getInt(isSelectTagedColumn) != 0;
                            boolean isPushed = cursor.getInt(isPushedColumn) != 0;
                            // Starts false and becomes true for any nonzero stored value.
                            boolean isNew = false;
                            if (cursor.getInt(isNewColumn) != 0) {
                                isNew = true;
                            }
                            int rate = cursor.getInt(rateColumn);
                            boolean isAdItem = cursor.getInt(isAdItemColumn) != 0;
                            episode = new Episode(rowId, playId, title, categories, total, progressState, desc, coverImageUrl, language, cusTags, isSelectTaged, isPushed, isNew, rate, isAdItem);
                        }
                    } finally {
                        cursor.close();
                        this.statement.release();
                    }
                    return episode;
                }
        }
    }

    @Override
    public final Object call() {
        // Both single-row kinds share readFirstPlay, whose own switch then takes case 0 for kind 0
        // and the default branch for kind 1.
        switch (this.kind) {
            case 0:
                return readFirstPlay();
            case 1:
                return readFirstPlay();
            default:
                // The list path, used for any kind other than 0 or 1.
                ShortPlayDao rowDao = this.database;
                BaseDatabase baseDatabase = rowDao.database;
                PredictionModelStore predictionModelStore = rowDao.converters;
                Cursor cursor = DatabaseUtil.query(baseDatabase, this.statement);
                try {
                    // Resolved once for the whole cursor and reused for every row.
                    int rowIdColumn = ViewFinder.columnIndex(cursor, "rowId");
                    int playIdColumn = ViewFinder.columnIndex(cursor, "playId");
                    int titleColumn = ViewFinder.columnIndex(cursor, "title");
                    int categoriesColumn = ViewFinder.columnIndex(cursor, "categories");
                    int totalColumn = ViewFinder.columnIndex(cursor, "total");
                    int progressStateColumn = ViewFinder.columnIndex(cursor, "progressState");
                    int descColumn = ViewFinder.columnIndex(cursor, "desc");
                    int coverImageUrlColumn = ViewFinder.columnIndex(cursor, "coverImageUrl");
                    int languageColumn = ViewFinder.columnIndex(cursor, "language");
                    int cusTagsColumn = ViewFinder.columnIndex(cursor, "cusTags");
                    int isSelectTagedColumn = ViewFinder.columnIndex(cursor, "isSelectTaged");
                    int isPushedColumn = ViewFinder.columnIndex(cursor, "isPushed");
                    int isNewColumn = ViewFinder.columnIndex(cursor, "isNew");
                    int rateColumn = ViewFinder.columnIndex(cursor, "rate");
                    int isAdItemColumn = ViewFinder.columnIndex(cursor, "isAdItem");
                    // Capacity is the row count, so the list does not grow while filling; a count
                    // of zero gives an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // A fresh cursor starts before the first row, so moveToNext visits every row
                    // in order, beginning with the first.
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(rowIdColumn);
                        long playId = cursor.getLong(playIdColumn);
                        String title = cursor.getString(titleColumn);
                        String categoriesText = cursor.getString(categoriesColumn);
                        predictionModelStore.getClass();
                        // Each row gets its own converted lists, built from that row's text.
                        List categories = PredictionModelStore.toList(categoriesText);
                        int total = cursor.getInt(totalColumn);
                        int progressState = cursor.getInt(progressStateColumn);
                        String desc = cursor.getString(descColumn);
                        String coverImageUrl = cursor.getString(coverImageUrlColumn);
                        String language = cursor.getString(languageColumn);
                        List cusTags = PredictionModelStore.toList(cursor.getString(cusTagsColumn));
                        boolean isSelectTaged = cursor.getInt(isSelectTagedColumn) != 0;
                        boolean isPushed = cursor.getInt(isPushedColumn) != 0;
                        boolean isNew = cursor.getInt(isNewColumn) != 0;
                        int rate = cursor.getInt(rateColumn);
                        // isAdItem is read inline as the last constructor argument, using the same
                        // nonzero rule.
                        arrayList.add(new Episode(rowId, playId, title, categories, total, progressState, desc, coverImageUrl, language, cusTags, isSelectTaged, isPushed, isNew, rate, cursor.getInt(isAdItemColumn) != 0));
                    }
                    // The list is returned after the finally block has closed the cursor and
                    // released the statement.
                    return arrayList;
                } finally {
                    // Runs on normal return and also on exceptions from column lookup or mapping.
                    cursor.close();
                    this.statement.release();
                }
        }
    }
}
