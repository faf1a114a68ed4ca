/*
 * One Callable class whose kind, fixed at construction, selects which of five jobs call runs on
 * the target object. Kind 0 flushes pending key-value changes to a writer, kind 1 asks a result
 * provider, and kind 2 loads and parses a JSON config file. Kind 3 and every other value delegate
 * to static helpers, with anything outside 0 to 3 taking the default branch. The target's runtime
 * type must match the kind, or the cast throws ClassCastException.
 */
package fever;

import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchingCallable implements Callable {
    public final int kind;
    public final Object target;

    public DispatchingCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                {
                    ToggleState state = (ToggleState) this.target;
                    ((AtomicReference) state.pendingTask).set(null);
                    Map map;
                    synchronized (state) {
                        // The mark flags unsaved changes. Only when it is set is a copy of the
                        // entries taken, under the map's own lock, and the mark is then reset to
                        // false so the same changes are not written twice.
                        if (((AtomicMarkableReference) state.keysMap).isMarked()) {
                            KeyValueMap keyValueMap = (KeyValueMap) ((AtomicMarkableReference) state.keysMap).getReference();
                            synchronized (keyValueMap) {
                                map = Collections.unmodifiableMap(new HashMap<>(keyValueMap.entries));
                            }
                            ((AtomicMarkableReference) state.keysMap)
                                    .set((KeyValueMap) ((AtomicMarkableReference) state.keysMap).getReference(), false);
                        } else {
                            map = null;
                        }
                    }
                    // The write runs after the state lock is released and uses the snapshot, so
                    // the writer does not run while that lock is held.
                    if (map != null) {
                        ValuePair writer = (ValuePair) state.writer;
                        ((MetadataWriter) writer.second).writeKeys((String) writer.first, map, state.internal);
                    }
                    return null;
                }
            case 1:
                return ((ResultProvider) this.target).provide();
            case 2:
                {
                    ConfigFileReader reader = (ConfigFileReader) this.target;
                    // Locking the reader serializes reads of its file across concurrent calls.
                    synchronized (reader) {
                        FileInputStream stream = null;
                        Object result;
                        try {
                            stream = reader.context.openFileInput(reader.fileName);
                            int available = stream.available();
                            byte[] bytes = new byte[available];
                            stream.read(bytes, 0, available);
                            String json = new String(bytes, "UTF-8");
                            result = ConfigParser.fromJson(new JSONObject(json));
                        } catch (JSONException | FileNotFoundException e) {
                            // A missing or malformed file yields no result
                            if (stream != null) {
                                stream.close();
                            }
                            return null;
                        } catch (Throwable e) {
                            // Any other failure, such as an I/O error, still closes an opened
                            // stream and is rethrown to the caller.
                            if (stream != null) {
                                stream.close();
                            }
                            throw e;
                        }
                        // On success the stream is closed here, since no finally block covers this
                        // path.
                        stream.close();
                        return result;
                    }
                }
            case 3:
                return VungleInternal.b((Lazy) this.target);
            default:
                // The default branch covers kind 4 and any other value not listed above.
                return UnclosedAdDetector.a((UnclosedAdDetector) this.target);
        }
    }
}
