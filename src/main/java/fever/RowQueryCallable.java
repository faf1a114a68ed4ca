/*
 * Runs a PlayCountQuery against the owning AreaDao's database and maps the rowId, history, lang
 * and createTime columns of each row into SearchHistory objects. The mode also decides when the
 * statement is released: in mode 0 it is released only when the callable is finalized, and in
 * other modes it is released at the end of each call.
 */
package fever;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Mode 0 returns every row as a list of SearchHistory; any other mode returns the first row, or
 * null.
 */
public final class RowQueryCallable implements Callable {
   public final int mode;
    public final AreaDao owner;
    public final PlayCountQuery statement;
   public RowQueryCallable(AreaDao db, PlayCountQuery stmt, int mode) {
       this.mode = mode;
      this.owner = db;
      this.statement = stmt;
   }

    @Override
    public final Object call() {
       int mode = this.mode;
        PlayCountQuery statement = this.statement;
        Cursor cursor;
        AreaDao owner = this.owner;
       switch (mode) {
           case 0: {
             cursor = DatabaseUtil.query(owner.database, statement);
              ArrayList entries;

              try {
                 // Column indexes are resolved by name once, before any row is read.
                 int rowIdIndex = ViewFinder.getColumnIndex(cursor, "rowId");
                 int historyIndex = ViewFinder.getColumnIndex(cursor, "history");
                 int langIndex = ViewFinder.getColumnIndex(cursor, "lang");
                 int createTimeIndex = ViewFinder.getColumnIndex(cursor, "createTime");
                 entries = new ArrayList(cursor.getCount());

                 while(cursor.moveToNext()) {
                    long rowId = cursor.getLong(rowIdIndex);
                    String history = cursor.getString(historyIndex);
                    String lang = cursor.getString(langIndex);
                    long createTime = cursor.getLong(createTimeIndex);
                    SearchHistory entry = new SearchHistory(rowId, createTime, history, lang);
                    entries.add(entry);
                 }
              } finally {
                 cursor.close();
              }

              return entries;
           }
           default: {
              SearchHistory entry;
             cursor = DatabaseUtil.query(owner.database, statement);

              try {
                 int rowIdIndex = ViewFinder.getColumnIndex(cursor, "rowId");
                 int historyIndex = ViewFinder.getColumnIndex(cursor, "history");
                 int langIndex = ViewFinder.getColumnIndex(cursor, "lang");
                 int createTimeIndex = ViewFinder.getColumnIndex(cursor, "createTime");
                 // Any rows after the first are ignored.
                 if (cursor.moveToFirst()) {
                    long rowId = cursor.getLong(rowIdIndex);
                    String history = cursor.getString(historyIndex);
                    String lang = cursor.getString(langIndex);
                    long createTime = cursor.getLong(createTimeIndex);
                    entry = new SearchHistory(rowId, createTime, history, lang);
                 } else {
                    entry = null;
                 }
              } finally {
                 cursor.close();
                 // Because this release sits in the same finally block, it happens even when the
                 // read fails.
                 statement.release();
              }

              return entry;
           }
       }
    }
   @Override
   public final void finalize() throws Throwable {
      // Mirrors call: mode 0 releases its statement here, and other modes, which released the
      // statement in call, fall through to Object.finalize.
      switch (this.mode) {
         default:
            super.finalize();
            break;
         case 0:
            this.statement.release();
      }
   }
}
