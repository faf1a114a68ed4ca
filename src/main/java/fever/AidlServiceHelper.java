/*
 * Holds four untyped fields whose meaning depends on which constructor built the object and which
 * methods the caller then uses. In the binding role, context and connection carry an Android
 * Context and a ServiceConnection for binding to and unbinding from a remote identifier service.
 * In the database role, context is a Mutex that wraps each SharedStatement or StatementAdapter
 * write in a transaction that must run off the main thread. In the media role, queue is a
 * LifecycleChildHost and context its child key, and updateState rebuilds the dispatchers in
 * connection and metadataCache before each event is forwarded. Other methods reuse the fields as
 * permission caches, a glyph lookup index, or a channel plus a launch counter.
 */
package fever;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.channels.SendChannel;

public final class AidlServiceHelper implements ExtraMarkerInterface, MediaEventListener, DownloadListener {
    /**
     * Created lazily by getInstance with mode 0, so it starts with a null context until a caller
     * assigns one.
     */
    public static AidlServiceHelper instance;
    public Object queue;
    public Object context;
    public Object metadataCache;
    public Object connection;

    // Mode 2 allocates three buffers and a slot table; any other mode prepares the service binding state.
    public AidlServiceHelper(int mode) {
        // For example, mode 0 (as getInstance uses) leaves context and connection null, and
        // bindService2 then logs an error and returns until context is set.
        if (mode != 2) {
            this.context = null;
            this.connection = null;
            this.metadataCache = null;
            this.queue = new ArrayDeque();
            return;
        }
        this.context = new GrowableBuffer(256, 0);
        this.connection = new GrowableBuffer(256, 0);
        this.metadataCache = new GrowableBuffer(256, 0);
        // The 32 BufferEntry slots all start out null.
        this.queue = new BufferEntry[32];
    }

    /**
     * Stores the four values as given; later methods cast them to the types their role needs, so a
     * mismatched argument fails with ClassCastException at that call, not here.
     */
    public AidlServiceHelper(Object obj, Object obj2, Object obj3, Object obj4) {
        this.context = obj;
        this.connection = obj2;
        this.metadataCache = obj3;
        this.queue = obj4;
    }

    public AidlServiceHelper() {
    }

    /**
     * Needs both context and connection to be set; with a null connection nothing is unbound and
     * the context is kept.
     */
    public static void unbindService(AidlServiceHelper oaidAidlUtil) {
        // Dereferences the argument so a null helper fails at once with NullPointerException.
        oaidAidlUtil.getClass();
        Log.i("OaidAidlUtil", "unbindService");
        Context context = (Context) oaidAidlUtil.context;
        if (context == null) {
            Log.e("OaidAidlUtil", "context is null");
            return;
        }
        ServiceConnection serviceConnection = (ServiceConnection) oaidAidlUtil.connection;
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
            oaidAidlUtil.metadataCache = null;
            oaidAidlUtil.context = null;
            oaidAidlUtil.queue = null;
        }
    }

    /**
     * Both the synchronized method and the inner block lock on the class object, so concurrent
     * first calls create only one instance.
     */
    public static synchronized AidlServiceHelper getInstance() {
        AidlServiceHelper oaidAidlUtil;
        synchronized (AidlServiceHelper.class) {
            if (instance == null) {
                instance = new AidlServiceHelper(0);
            }
            oaidAidlUtil = instance;
        }
        return oaidAidlUtil;
    }

    /**
     * Requires context to already hold a Context; a new ServiceConnectionImpl built around this
     * helper replaces any earlier connection before the bind.
     */
    public final void bindService2() {
        Log.d("OaidAidlUtil", "bindService");
        Context context = (Context) this.context;
        if (context == null) {
            Log.e("OaidAidlUtil", "context is null");
            return;
        }
        this.connection = new ServiceConnectionImpl(this, 5);
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        // Flag 1 is Context.BIND_AUTO_CREATE; the boolean result of bindService is only logged,
        // and a false result is not acted on.
        PlayIdBuilder.logValue("bindService result: ", ((Context) this.context).bindService(intent, (ServiceConnection) this.connection, 1), "OaidAidlUtil");
    }

    /**
     * Every media event method here follows one pattern: it is forwarded only when updateState
     * accepts the period, and load events first pass their times through rebaseTimes.
     */
    @Override
    public final void onLoadStarted(int i, MediaPeriodId mediaPeriodId, SequenceCounter sequenceCounter, MediaLoadInfo loadInfo) {
        if (updateState(i, mediaPeriodId)) {
            ((SourceEventDispatcher) this.connection).dispatchLoadStarted(sequenceCounter, rebaseTimes(loadInfo));
        }
    }

    /**
     * Asserts it is off the main thread before acquiring a statement, then binds str to parameter
     * 1, or SQL NULL when str is null.
     */
    public final void saveKey(String str) {
        ((Mutex) this.context).assertNotMainThread();
        SqlStatement statement = ((SharedStatement) this.metadataCache).acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ((Mutex) this.context).beginTransaction();
        // Once the transaction has begun, the finally block ends it and returns the statement even
        // if the update throws; on a throw setTransactionSuccessful is skipped, so the transaction
        // ends unmarked.
        try {
            statement.executeUpdateDelete();
            ((Mutex) this.context).setTransactionSuccessful();
        } finally {
            ((Mutex) this.context).endTransaction();
            ((SharedStatement) this.metadataCache).release(statement);
        }
    }

    @Override
    public final void onLoadCompleted(int i, MediaPeriodId mediaPeriodId, SequenceCounter sequenceCounter, MediaLoadInfo loadInfo) {
        if (updateState(i, mediaPeriodId)) {
            ((SourceEventDispatcher) this.connection).dispatchLoadCompleted(sequenceCounter, rebaseTimes(loadInfo));
        }
    }

    /**
     * Same acquire, transaction and release order as saveKey, but the statement comes from queue
     * and has no bound arguments.
     */
    public final void clearTable() {
        ((Mutex) this.context).assertNotMainThread();
        SqlStatement statement = ((SharedStatement) this.queue).acquire();
        ((Mutex) this.context).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((Mutex) this.context).setTransactionSuccessful();
        } finally {
            ((Mutex) this.context).endTransaction();
            ((SharedStatement) this.queue).release(statement);
        }
    }

    @Override
    public final void onStarted(int i, MediaPeriodId mediaPeriodId) {
        if (updateState(i, mediaPeriodId)) {
            ((SessionEventDispatcher) this.metadataCache).dispatchStarted();
        }
    }

    /**
     * Resolves context, connection and metadataCache through their InstanceProvider and builds a
     * new ServiceClient on every call.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((InstanceProvider) this.context).get();
        ClientConfig clientConfig = (ClientConfig) ((InstanceProvider) this.connection).get();
        EventStorage ioVar = (EventStorage) ((InstanceProvider) this.metadataCache).get();
        ((InstanceProvider) this.queue).get();
        return new ServiceClient(context, clientConfig, ioVar);
    }

    @Override
    public final void onUpstreamDiscarded(int i, MediaPeriodId mediaPeriodId, MediaLoadInfo loadInfo) {
        if (updateState(i, mediaPeriodId)) {
            ((SourceEventDispatcher) this.connection).dispatchUpstreamDiscarded(rebaseTimes(loadInfo));
        }
    }

    @Override
    public final void onCompleted(int i, MediaPeriodId mediaPeriodId) {
        if (updateState(i, mediaPeriodId)) {
            ((SessionEventDispatcher) this.metadataCache).dispatchCompleted();
        }
    }

    @Override
    public final void onFailed(int i, MediaPeriodId mediaPeriodId, Exception exc) {
        if (updateState(i, mediaPeriodId)) {
            ((SessionEventDispatcher) this.metadataCache).dispatchFailed(exc);
        }
    }

    @Override
    public final void onProgress(int i, MediaPeriodId mediaPeriodId, int i2) {
        if (updateState(i, mediaPeriodId)) {
            ((SessionEventDispatcher) this.metadataCache).dispatchProgress(i2);
        }
    }

    @Override
    public final void onCanceled(int i, MediaPeriodId mediaPeriodId) {
        if (updateState(i, mediaPeriodId)) {
            ((SessionEventDispatcher) this.metadataCache).dispatchCanceled();
        }
    }

    @Override
    public final void onRemoved(int i, MediaPeriodId mediaPeriodId) {
        if (updateState(i, mediaPeriodId)) {
            ((SessionEventDispatcher) this.metadataCache).dispatchRemoved();
        }
    }

    @Override
    public final void onLoadError(int i, MediaPeriodId mediaPeriodId, SequenceCounter sequenceCounter, MediaLoadInfo loadInfo, IOException iOException, boolean z) {
        if (updateState(i, mediaPeriodId)) {
            ((SourceEventDispatcher) this.connection).dispatchLoadError(sequenceCounter, rebaseTimes(loadInfo), iOException, z);
        }
    }

    @Override
    public final void onLoadCanceled(int i, MediaPeriodId mediaPeriodId, SequenceCounter sequenceCounter, MediaLoadInfo loadInfo) {
        if (updateState(i, mediaPeriodId)) {
            ((SourceEventDispatcher) this.connection).dispatchLoadCanceled(sequenceCounter, rebaseTimes(loadInfo));
        }
    }

    /**
     * The first check is cached in metadataCache, so later calls return that answer even when
     * given another Context; 0 is PackageManager.PERMISSION_GRANTED.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (this.metadataCache == null) {
            this.metadataCache = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        // The hint is logged on every call that finds the permission missing, but only when the
        // tag is loggable at level 3, Log.DEBUG.
        if (!((Boolean) this.metadataCache).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.metadataCache).booleanValue();
    }

    /**
     * Same cache-then-log pattern, with the WAKE_LOCK result cached in connection.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (this.connection == null) {
            this.connection = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!((Boolean) this.connection).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.connection).booleanValue();
    }

    /**
     * Unlike saveKey there is no pooled statement to release, so only the transaction is ended in
     * finally.
     */
    public final void insertEntity(NameTypePair entity) {
        ((Mutex) this.context).assertNotMainThread();
        ((Mutex) this.context).beginTransaction();
        try {
            ((StatementAdapter) this.connection).insert(entity);
            ((Mutex) this.context).setTransactionSuccessful();
        } finally {
            ((Mutex) this.context).endTransaction();
        }
    }

    /**
     * Maps the event's window index and period into the child's terms through the host in queue,
     * with context as the child key. A non-null period with no mapping returns false and the event
     * is dropped; a null period stays null and is accepted.
     */
    public final boolean updateState(int i, MediaPeriodId mediaPeriodId) {
        MediaPeriodId createWrapper;
        if (mediaPeriodId != null) {
            createWrapper = ((LifecycleChildHost) this.queue).createWrapper(this.context, mediaPeriodId);
            if (createWrapper == null) {
                return false;
            }
        } else {
            createWrapper = null;
        }
        int adjustInt = ((LifecycleChildHost) this.queue).adjustInt(this.context, i);
        SourceEventDispatcher mediaDispatcher = (SourceEventDispatcher) this.connection;
        // A dispatcher is rebuilt only when its mapped window index or period differs, reusing the
        // host's listener list; for example, an event mapped to window 2 after one mapped to
        // window 0 replaces it, while a repeat for window 2 with an equal period keeps it.
        if (mediaDispatcher.windowIndex != adjustInt || !SortConstants2.areEqual(mediaDispatcher.mediaPeriodId, createWrapper)) {
            SourceEventDispatcher baseMediaDispatcher = ((LifecycleChildHost) this.queue).eventDispatcher;
            this.connection = new SourceEventDispatcher(baseMediaDispatcher.sourceListeners, adjustInt, createWrapper);
        }
        SessionEventDispatcher downloadDispatcher = (SessionEventDispatcher) this.metadataCache;
        if (downloadDispatcher.windowIndex != adjustInt || !SortConstants2.areEqual(downloadDispatcher.mediaPeriodId, createWrapper)) {
            SessionEventDispatcher baseDownloadDispatcher = ((LifecycleChildHost) this.queue).sessionDispatcher;
            this.metadataCache = new SessionEventDispatcher(baseDownloadDispatcher.sessionListeners, adjustInt, createWrapper);
        }
        return true;
    }

    /**
     * Returns the same object when neither mapped time differs, so unchanged loads allocate
     * nothing; otherwise all other fields are copied into a new MediaLoadInfo with both mapped
     * times.
     */
    public final MediaLoadInfo rebaseTimes(MediaLoadInfo loadInfo) {
        LifecycleChildHost lifecycleChildHost = (LifecycleChildHost) this.queue;
        Object obj = this.context;
        long adjustLong = lifecycleChildHost.adjustLong(obj, loadInfo.mediaStartTimeMs);
        long adjustLong2 = lifecycleChildHost.adjustLong(obj, loadInfo.mediaEndTimeMs);
        if (adjustLong == loadInfo.mediaStartTimeMs && adjustLong2 == loadInfo.mediaEndTimeMs) {
            return loadInfo;
        }
        return new MediaLoadInfo(loadInfo.dataType, loadInfo.trackType, loadInfo.format, loadInfo.selectionReason, loadInfo.selectionData, adjustLong, adjustLong2);
    }

    /**
     * Builds a code point lookup from a flat table: it counts the entries of the vector in field
     * slot 6, stores each entry's code point from slot 4 in a char array, and inserts each entry's
     * code point sequence into the trie held in metadataCache.
     */
    public AidlServiceHelper(Typeface typeface, GlyphMetadataList metadataList) {
        this.queue = typeface;
        this.context = metadataList;
        this.metadataCache = new GlyphTrieNode(1024);
        FlatTable table = (GlyphMetadataList) this.context;
        int a = table.fieldOffset(6);
        int length;
        // A field offset of 0 means slot 6 is absent, which gives zero entries and an empty char
        // array.
        if (a != 0) {
            int fieldPos = a + table.position;
            // The field holds an offset relative to its own position, so adding the two gives the
            // vector start, whose first int is the element count.
            int vectorPos = table.buffer.getInt(fieldPos) + fieldPos;
            length = table.buffer.getInt(vectorPos);
        } else {
            length = 0;
        }
        // Two chars per entry fit any code point, since Character.toChars writes one char for BMP
        // values and a surrogate pair above them.
        this.connection = new char[length * 2];
        FlatTable table2 = (GlyphMetadataList) this.context;
        int a2 = table2.fieldOffset(6);
        int i2;
        if (a2 != 0) {
            int fieldPos2 = a2 + table2.position;
            int vectorPos2 = table2.buffer.getInt(fieldPos2) + fieldPos2;
            i2 = table2.buffer.getInt(vectorPos2);
        } else {
            i2 = 0;
        }
        int i3 = 0;
        while (i3 < i2) {
            GlyphMetadata metadata = new GlyphMetadata(this, i3);
            FlatTable item = metadata.getItem();
            int a3 = item.fieldOffset(4);
            // Entry i writes from char index 2*i, so entry 3 starts at index 6; an entry without
            // slot 4 writes code point 0.
            Character.toChars(a3 != 0 ? item.buffer.getInt(a3 + item.position) : 0, (char[]) this.connection, i3 * 2);
            // Empty entries are rejected before insertion, because put receives the last index,
            // length - 1, which would be -1.
            Checks.checkArgument(metadata.getCodepointsLength() > 0, "invalid metadata codepoint length");
            ((GlyphTrieNode) this.metadataCache).put(metadata, 0, metadata.getCodepointsLength() - 1);
            i3++;
        }
    }

    /**
     * Offers the event to the channel in metadataCache without suspending. A closed channel
     * rethrows its close cause, or ClosedSendChannelException when there is none, and a
     * ChannelFailed result throws IllegalStateException.
     */
    public final void startCollecting(PageEvent event) {
        Object k;
        try {
            k = ChannelResults.trySend((SendChannel) this.metadataCache, event);
            if (k instanceof ChannelClosed) {
                if (!(k instanceof ChannelClosed)) {
                    k = null;
                }
                ChannelClosed closed = (ChannelClosed) k;
                Throwable th = closed != null ? closed.cause : null;
                if (th != null) {
                    throw th;
                }
                throw new ClosedSendChannelException("Channel was closed normally");
            } else if (!(k instanceof ChannelFailed)) {
                // getAndIncrement returns the old value, so only a send that finds the counter at
                // 0 launches RetryCountLoop in the scope held in context; later sends only raise
                // the count.
                if (((AtomicInteger) this.queue).getAndIncrement() == 0) {
                    CoroutineLauncher.launch((CoroutineScope) this.context, null, 0, new RetryCountLoop(this, null), 3);
                }
            } else {
                throw new IllegalStateException("Check failed.".toString());
            }
        } catch (Throwable th2) {
            // Lets any throwable, checked ones included, leave this method unwrapped.
            throw rethrow$(th2);
        }
    }

    /**
     * The unchecked generic cast makes the compiler treat the throw as unchecked; the throwable
     * escapes as it is, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
