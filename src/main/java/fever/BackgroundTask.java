/*
 * Packages one background job per instance as a Callable: a constructor fixes the kind plus the
 * objects it acts on, and call() hands the kind to one of five helpers, except kind 0, which it
 * runs inline. Most jobs perform one DAO write inside a database transaction or read a query into
 * a list; others run a loader at background priority, run a nested Callable and then release a
 * latch, process a crash session, or send or delete cached crash reports. Each helper reads kind,
 * target and argument from the instance, so the three must agree before call() runs.
 */
package fever;

import android.database.Cursor;
import android.os.Binder;
import android.os.Process;
import android.util.Log;

import com.ixtedex.shorttv.series.s_log.db.LogEntity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import kotlin.Unit;

/**
 * One Callable serving many jobs. call() maps the kind to a helper, and each helper switches on
 * the same kind again. Unlisted kinds fall through to defaults: 5 inserts through DramaPlayDao, 13
 * batch-inserts logs, 14 reads logs, 17 processes a session, and 18 and above start a
 * DeferredTaskSource. target and argument must match the types that branch casts.
 */
public final class BackgroundTask implements Callable {
    /**
     * Chosen once at construction, and read both by call() and again inside the helper it picks,
     * so an instance performs the same job however often it is called.
     */
    public final int kind;
    /**
     * The object acted on, such as a DAO, loader, controller or Callable; each branch casts it to
     * the type it expects, so a mismatch with kind throws ClassCastException.
     */
    public final Object target;
    /**
     * The payload, such as a record, array, list, query or Boolean. It is the only non-final
     * field, and the LoaderTask constructor leaves it null, which kind 0 tolerates because it
     * never reads it.
     */
    public Object argument;

    /**
     * Builds a kind 0 job whose call() runs the loader's background load and posts the result back
     * through the loader task.
     */
    public BackgroundTask(LoaderTask loaderTask) {
        this.kind = 0;
        this.target = loaderTask;
    }

    /**
     * Builds a kind 15 job: runVoidTask will invoke the static Callable stored as target and write
     * its return value into the passed object, then count down the latch that object holds.
     */
    public BackgroundTask(com.facebook.internal.b0 result) {
        com.facebook.u callable = com.facebook.u.a;
        this.kind = 15;
        this.argument = result;
        this.target = callable;
    }

    /**
     * General constructor; the caller must pair kind with objects of the types that kind's
     * branches cast, e.g. kind 12 needs a LogDao target and a LogEntity argument.
     */
    public BackgroundTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * For kind 16 argument is a Boolean: false deletes every cached report and returns a completed
     * Task at once, true approves data collection and chains sending onto the continuation's task.
     * Other kinds go to DeferredTaskSource.start.
     */
    public final Task sendOrDeleteCachedReports() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 16:
                if (!((Boolean) this.argument).booleanValue()) {
                    // Level 2 is Log.VERBOSE, so the message is written only when the tag is
                    // loggable at that level.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    TaskContinuation continuation = (TaskContinuation) target;
                    CrashReportController controller = (CrashReportController) continuation.controller;
                    // Report files in the controller's root that pass REPORT_FILE_FILTER are
                    // deleted first, then the file store's reports, priority reports and native
                    // reports directories are emptied.
                    for (File file : (List<File>) FileStore.safeList(((File) controller.fileHolder.root).listFiles(CrashReportController.REPORT_FILE_FILTER))) {
                        file.delete();
                    }
                    FileStore fileStore = ((FileSortDefaults) ((CrashReportController) continuation.controller).sessionReporter.persistence).fileStore;
                    FileSortDefaults.deleteFiles(FileStore.safeList(((File) fileStore.reportsDirectory).listFiles()));
                    FileSortDefaults.deleteFiles(FileStore.safeList(((File) fileStore.priorityReportsDirectory).listFiles()));
                    FileSortDefaults.deleteFiles(FileStore.safeList(((File) fileStore.nativeReportsDirectory).listFiles()));
                    ((CrashReportController) continuation.controller).unsentReportsAction.trySetResult(null);
                    return Tasks.forResult(null);
                }
                // Level 3 is Log.DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                }
                boolean approved = ((Boolean) this.argument).booleanValue();
                DataCollectionGate gate = ((CrashReportController) ((TaskContinuation) target).controller).dataCollectionGate;
                if (approved) {
                    // Approval completes the gate's approvalTask first, then chains onto the
                    // continuation's task on the controller's background executor, wrapping this
                    // job and that executor in a new kind 0 TaskContinuation.
                    gate.approvalTask.trySetResult(null);
                    Executor executor = (Executor) ((CrashReportController) ((TaskContinuation) target).controller).backgroundWorker.executor;
                    return ((Task) ((TaskContinuation) target).task).onSuccessTask(executor, new TaskContinuation(0, this, executor));
                }
                throw new IllegalStateException("An invalid data collection token was used.");
            default:
                // Any kind other than 16 needs a DeferredTaskSource target and a TaskArgument
                // argument, or the casts throw.
                return DeferredTaskSource.start((DeferredTaskSource) target, (TaskArgument) this.argument);
        }
    }

    /**
     * Inserts one row and returns its id. Kinds 1 and 3 pick their DAO, and any other kind,
     * including 5 from call(), uses DramaPlayDao.
     */
    public final Long insertRecord() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1: {
                PlayDao playDao = (PlayDao) target;
                // The database is read into locals before beginTransaction, so the finally block
                // ends the transaction on the same instance it began on.
                BaseDatabase beginDatabase = playDao.database;
                BaseDatabase endDatabase = playDao.database;
                beginDatabase.beginTransaction();
                try {
                    Long id = ((PlayDao) target).insertAdapter.insertAndReturnId((PlayRecord) this.argument);
                    ((PlayDao) target).database.setTransactionSuccessful();
                    return id;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            case 3: {
                RecommendPlayDao recommendPlayDao = (RecommendPlayDao) target;
                BaseDatabase beginDatabase = recommendPlayDao.database;
                BaseDatabase endDatabase = recommendPlayDao.database;
                beginDatabase.beginTransaction();
                try {
                    Long id = ((RecommendPlayDao) target).insertAdapter.insertAndReturnId((PlayRecord2) this.argument);
                    ((RecommendPlayDao) target).database.setTransactionSuccessful();
                    return id;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            default: {
                DramaPlayDao recordDao = (DramaPlayDao) target;
                BaseDatabase beginDatabase = recordDao.database;
                BaseDatabase endDatabase = recordDao.database;
                beginDatabase.beginTransaction();
                try {
                    Long id = ((DramaPlayDao) target).insertAdapter.insertAndReturnId((PlayItemModel) this.argument);
                    ((DramaPlayDao) target).database.setTransactionSuccessful();
                    return id;
                } finally {
                    endDatabase.endTransaction();
                }
            }
        }
    }

    /**
     * Serves every kind that returns a list: 4, 9 and the default read rows from a query, while 6,
     * 7, 10 and 11 insert many rows in one transaction and return their ids as a ResultList. From
     * call(), only kind 14 reaches the default.
     */
    public final AbstractList computeList() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4: {
                Cursor cursor = DatabaseUtil.query(((RecommendPlayDao) target).database, (PlayCountQuery) this.argument);
                try {
                    // Column indexes are resolved once by name before the loop rather than per
                    // row.
                    int playIdIndex = ViewFinder.columnIndex(cursor, "playId");
                    // Sized from getCount so the list need not grow; a query with no rows yields
                    // an empty list, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long playId = cursor.getLong(playIdIndex);
                        list.add(new PlayRecord2(playId));
                    }
                    return list;
                } finally {
                    // Closing the cursor and releasing the query both happen even when reading a
                    // row throws.
                    cursor.close();
                    ((PlayCountQuery) this.argument).release();
                }
            }
            case 6: {
                DramaPlayDao recordDao = (DramaPlayDao) target;
                BaseDatabase beginDatabase = recordDao.database;
                BaseDatabase endDatabase = recordDao.database;
                beginDatabase.beginTransaction();
                try {
                    // The whole list goes in under one transaction, so the ids come back together
                    // and a failure partway leaves the transaction unmarked as successful.
                    ResultList ids = ((DramaPlayDao) target).insertAdapter.insertAndReturnIds((List) this.argument);
                    ((DramaPlayDao) target).database.setTransactionSuccessful();
                    return ids;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            case 7: {
                ShortPlayDao shortPlayDao = (ShortPlayDao) target;
                BaseDatabase beginDatabase = shortPlayDao.database;
                BaseDatabase endDatabase = shortPlayDao.database;
                beginDatabase.beginTransaction();
                try {
                    ResultList ids = ((ShortPlayDao) target).insertAdapter.insertAndReturnIds((List) this.argument);
                    ((ShortPlayDao) target).database.setTransactionSuccessful();
                    return ids;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            case 9: {
                Cursor cursor = DatabaseUtil.query(((PlayHistoryDao) target).database, (PlayCountQuery) this.argument);
                try {
                    int playIdIndex = ViewFinder.columnIndex(cursor, "playId");
                    int totalIndex = ViewFinder.columnIndex(cursor, "total");
                    int progressStateIndex = ViewFinder.columnIndex(cursor, "progressState");
                    int descIndex = ViewFinder.columnIndex(cursor, "desc");
                    int titleIndex = ViewFinder.columnIndex(cursor, "title");
                    int coverImageIndex = ViewFinder.columnIndex(cursor, "coverImage");
                    int languageIndex = ViewFinder.columnIndex(cursor, "language");
                    int playCountIndex = ViewFinder.columnIndex(cursor, "playCount");
                    int createTimeIndex = ViewFinder.columnIndex(cursor, "createTime");
                    int isFeedHistoryIndex = ViewFinder.columnIndex(cursor, "isFeedHistory");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long playId = cursor.getLong(playIdIndex);
                        int total = cursor.getInt(totalIndex);
                        int progressState = cursor.getInt(progressStateIndex);
                        String desc = cursor.getString(descIndex);
                        String title = cursor.getString(titleIndex);
                        String coverImage = cursor.getString(coverImageIndex);
                        String language = cursor.getString(languageIndex);
                        int playCount = cursor.getInt(playCountIndex);
                        long createTime = cursor.getLong(createTimeIndex);
                        // Any non-zero integer counts as true, e.g. 2 gives true and only 0 gives
                        // false; the two branches differ only in that flag.
                        if (cursor.getInt(isFeedHistoryIndex) != 0) {
                            list.add(new EpisodeItem(playId, total, progressState, desc, title, coverImage, language, playCount, createTime, true));
                        } else {
                            list.add(new EpisodeItem(playId, total, progressState, desc, title, coverImage, language, playCount, createTime, false));
                        }
                    }
                    return list;
                } finally {
                    cursor.close();
                    ((PlayCountQuery) this.argument).release();
                }
            }
            case 10: {
                SeriesDao seriesInfoDao = (SeriesDao) target;
                BaseDatabase beginDatabase = seriesInfoDao.database;
                BaseDatabase endDatabase = seriesInfoDao.database;
                beginDatabase.beginTransaction();
                try {
                    // Kind 10 takes an array instead of a List and so uses the array variant of
                    // the adapter.
                    ResultList ids = ((SeriesDao) target).insertAdapter.insertAndReturnIdsFromArray((SeriesInfo[]) this.argument);
                    ((SeriesDao) target).database.setTransactionSuccessful();
                    return ids;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            case 11: {
                TagRepository tagRepository = (TagRepository) target;
                BaseDatabase beginDatabase = tagRepository.database;
                BaseDatabase endDatabase = tagRepository.database;
                beginDatabase.beginTransaction();
                try {
                    ResultList ids = ((TagRepository) target).insertAdapter.insertAndReturnIds((List) this.argument);
                    ((TagRepository) target).database.setTransactionSuccessful();
                    return ids;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            default: {
                // Kind 14 path: each row of logId, logJson, logTime and isImportant becomes a
                // LogEntity, with a non-zero isImportant read as true.
                Cursor cursor = DatabaseUtil.query((BaseDatabase) ((LogDao) target).database, (PlayCountQuery) this.argument);
                try {
                    int logIdIndex = ViewFinder.columnIndex(cursor, "logId");
                    int logJsonIndex = ViewFinder.columnIndex(cursor, "logJson");
                    int logTimeIndex = ViewFinder.columnIndex(cursor, "logTime");
                    int isImportantIndex = ViewFinder.columnIndex(cursor, "isImportant");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long logId = cursor.getLong(logIdIndex);
                        String logJson = cursor.getString(logJsonIndex);
                        long logTime = cursor.getLong(logTimeIndex);
                        if (cursor.getInt(isImportantIndex) != 0) {
                            list.add(new LogEntity(logId, logJson, logTime, true));
                        } else {
                            list.add(new LogEntity(logId, logJson, logTime, false));
                        }
                    }
                    return list;
                } finally {
                    cursor.close();
                    ((PlayCountQuery) this.argument).release();
                }
            }
        }
    }

    /**
     * Returns a boxed row id, a list, a Task, the loader's result, Unit.INSTANCE for the
     * write-only kinds, or null for kinds 15 and 17, whose helper is void.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Unit unit = Unit.INSTANCE;
        Object result = null;
        switch (this.kind) {
            case 0:
                LoaderTask loaderTask = (LoaderTask) this.target;
                // Set before loading starts, so the flag records that the job began even if
                // loading then fails.
                loaderTask.taskInvoked.set(true);
                try {
                    // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND, so the load yields CPU to
                    // foreground work.
                    Process.setThreadPriority(10);
                    result = ((LoaderTask) this.target).loader.onLoadInBackground();
                    // Flushes Binder commands still pending on this thread once the load has
                    // finished.
                    Binder.flushPendingCommands();
                } catch (Throwable t) {
                    ((LoaderTask) this.target).cancelled.set(true);
                    // On any failure the loader is flagged cancelled and the Throwable rethrown;
                    // the finally block still posts a result, which is null because the assignment
                    // never completed.
                    throw t;
                } finally {
                    loaderTask.postResult(result);
                }
                return result;
            case 1:
                return insertRecord();
            case 2:
                writeEntities();
                return unit;
            case 3:
                return insertRecord();
            case 4:
                return computeList();
            case 5:
                return insertRecord();
            case 6:
                return computeList();
            case 7:
                return computeList();
            case 8:
                writeEntities();
                return unit;
            case 9:
                return computeList();
            case 10:
                return computeList();
            case 11:
                return computeList();
            case 12:
                writeEntities();
                return unit;
            case 13:
                writeEntities();
                return unit;
            case 14:
                return computeList();
            case 15:
                runVoidTask();
                return null;
            case 16:
                return sendOrDeleteCachedReports();
            case 17:
                runVoidTask();
                return null;
            default:
                return sendOrDeleteCachedReports();
        }
    }

    /**
     * Handles the kinds that return nothing: 2 and 8 update arrays of rows, 12 inserts one
     * LogEntity, and the default, reached from call() by kind 13, inserts a list of logs through
     * one prepared statement.
     */
    public final Unit writeEntities() {
        int kind = this.kind;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 2: {
                PlayDao playDao = (PlayDao) target;
                BaseDatabase beginDatabase = playDao.database;
                BaseDatabase endDatabase = playDao.database;
                beginDatabase.beginTransaction();
                try {
                    ((PlayDao) target).updateAdapter.handleMultiple((PlayRecord[]) this.argument);
                    ((PlayDao) target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            case 8: {
                ShortPlayDao shortPlayDao = (ShortPlayDao) target;
                BaseDatabase beginDatabase = shortPlayDao.database;
                BaseDatabase endDatabase = shortPlayDao.database;
                beginDatabase.beginTransaction();
                try {
                    ((ShortPlayDao) target).updateAdapter.handleMultiple((Episode[]) this.argument);
                    ((ShortPlayDao) target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            case 12: {
                LogDao logDao = (LogDao) target;
                ((BaseDatabase) logDao.database).beginTransaction();
                try {
                    ((StatementAdapter) ((LogDao) target).insertAdapter).insert((LogEntity) this.argument);
                    ((BaseDatabase) ((LogDao) target).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((BaseDatabase) logDao.database).endTransaction();
                }
            }
            default: {
                LogDao logDao = (LogDao) target;
                ((BaseDatabase) logDao.database).beginTransaction();
                try {
                    StatementAdapter adapter = (StatementAdapter) ((LogDao) target).batchAdapter;
                    Iterable entities = (List) this.argument;
                    // One statement is acquired once and rebound for every entity; an empty list
                    // inserts nothing but the transaction is still marked successful.
                    SqlStatement statement = adapter.acquire();
                    try {
                        for (Object entity : entities) {
                            adapter.bind(statement, entity);
                            statement.executeInsert();
                        }
                    } finally {
                        // The statement is returned to the adapter in its own finally, before the
                        // transaction ends, even when an insert throws.
                        adapter.release(statement);
                    }
                    ((BaseDatabase) ((LogDao) target).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((BaseDatabase) logDao.database).endTransaction();
                }
            }
        }
    }

    /**
     * Kind 15 runs target as a Callable and stores its return value into the argument; the
     * default, reached by kind 17, passes the String argument to
     * CrashReportController.processSession with Boolean.FALSE.
     */
    public final void runVoidTask() throws Exception {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 15:
                try {
                    ((com.facebook.internal.b0) this.argument).b = ((Callable) target).call();
                } finally {
                    // Counted down in the finally block, so a thread waiting on the latch is
                    // released even when the nested call() throws; a null latch is skipped.
                    CountDownLatch latch = (CountDownLatch) ((com.facebook.internal.b0) this.argument).c;
                    if (latch != null) {
                        latch.countDown();
                    }
                }
                return;
            default:
                CrashReportController.processSession((CrashReportController) target, (String) this.argument, Boolean.FALSE);
                return;
        }
    }
}
