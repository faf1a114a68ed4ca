/*
 * Static helpers used across the app. They cover logging (gated either by the logFlags bit mask or
 * by Log.isLoggable with tags from tagFor), argument and index checks that build formatted
 * messages, gradient text on a TextView, trace-state lookup, and turning a Deferred into a
 * ListenableFuture. createTable, getElement, setElement, maskedMerge and findEntry form a compact
 * hash table: its bucket array changes element type with its size, and each entry packs a hash
 * prefix and a next link into one int. logFlags and the cached trace lookup are mutable static
 * state shared by all callers.
 */
package fever;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.ixtedex.shorttv.series.R;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public abstract class CoroutineUtils {
   public static Field cachedField;
   public static boolean fieldResolved;
   public static Class cachedClass;
   public static boolean classResolved;
   public static Field cachedFieldE;
   public static boolean fieldResolvedF;
   public static Field cachedFieldG;
   public static boolean fieldResolvedH;
   public static long cachedLong;
   public static Method cachedMethod;
   /**
    * 112 is binary 1110000, so bit 6 is set and logError prints, while logDebug (bit 1) and logEnv
    * (bit 2) stay silent until logFlags changes.
    */
   public static int logFlags = 112;
   public static final TaskState NO_OWNER_HOLDER = new TaskState("NO_OWNER", 4, 0);

   public static final void logDebug(String tag, String content) {
      if ((logFlags >> 1 & 1) == 1) {
         String content2 = "<" + tag + ">" + content;
         Log.d("TTVideoLog", content2);
      }
   }

   public static final void setViewTag(View view, LifecycleOwner tag) {
      NullChecks.checkNotNullParameter(view, "<this>");
      view.setTag(2131363145, tag);
   }

   public static void setGradientText(TextView textView, String text, int from, int to) {
      textView.setText(text);
      // The gradient runs from x 0 to the text size times the character count, which is a rough
      // text width. With CLAMP, glyphs past that end keep the to color. The text must be set
      // first, because its length is read back from the view.
      LinearGradient gradient = new LinearGradient(0f, 0f, textView.getPaint().getTextSize() * textView.getText().length(), 0f,from, to, Shader.TileMode.CLAMP);
      textView.getPaint().setShader(gradient);
      textView.invalidate();
   }
   public static void setGradientTextDefault(TextView textView, String text) {
      setGradientText(textView, text, ContextCompat.getColor(AppContextHolder.getContext() , R.color.T_ORANGE) , ContextCompat.getColor(AppContextHolder.getContext() , R.color.T_RED1));
   }

   public static final void clearGradient(TextView textView) {
      textView.getPaint().setShader(null);
      textView.invalidate();
   }

   /**
    * A missing field is treated as a programming error, not a recoverable failure. The field comes
    * back accessible, so it sets the value of any instance.
    */
   public static Field fieldOf(Class class1, String s) {
      try {
         Field field = class1.getDeclaredField(s);
         field.setAccessible(true);
         return field;
      } catch (NoSuchFieldException e) {
         throw new AssertionError(e);
      }
   }

   /**
    * Reads a bucket as unsigned: a byte holding -1 gives 255 and a short holding -1 gives 65535.
    * Any other array is cast to int[].
    */
   public static int getElement(int i, Object obj) {
      if (obj instanceof byte[]) {
         return ((byte[]) obj)[i] & 0xFF;
      } else if (obj instanceof short[]) {
         return ((short[]) obj)[i] & 0xFFFF;
      }
      return ((int[]) obj)[i];
   }

   /**
    * The narrowing casts keep only the low 8 or 16 bits, so values must fit the array type when
    * read back as unsigned by getElement.
    */
   public static void setElement(int i, int j, Object obj) {
      if (obj instanceof byte[]) {
         ((byte[]) obj)[i] = (byte) j;
      } else if (obj instanceof short[]) {
         ((short[]) obj)[i] = (short) j;
      } else {
         ((int[]) obj)[i] = j;
      }
   }

   /**
    * Saturates instead of wrapping, so 3000000000L gives Integer.MAX_VALUE.
    */
   public static int toIntSafe(long l) {
      if (l > Integer.MAX_VALUE) {
         return Integer.MAX_VALUE;
      }
      if (l < Integer.MIN_VALUE) {
         return Integer.MIN_VALUE;
      }
      return (int) l;
   }

   /**
    * Every element must be a Number. A null element throws NullPointerException, and intValue
    * truncates fractional values.
    */
   public static int[] toIntArray(Collection src) {
      Object[] srcArray = src.toArray();
      int []  result = new int[srcArray.length];
      for (int i = 0, size = srcArray.length; i < size; i++) {
         result[i] = ((Number) srcArray[i]).intValue();
      }
      return result;
   }

   /**
    * An empty list returns normally; otherwise the first element is passed to Failures.fail.
    */
   public static void ensureEmpty(List list) {
      Iterator iterator = list.iterator();
      if (iterator.hasNext()) {
         Failures.fail(iterator.next());
         throw null;
      }
   }

   /**
    * Rethrows a failed Result's stored exception, checked ones included; other values pass
    * through.
    */
   public static void throwIfFailed(Object value) {
      ResultKt.throwOnFailure(value);
   }

   /** Runs block in one transaction of db, as RoomCoroutines.runInTransaction does. */
   public static final Object runInTransaction(Mutex db, Function1 block, Continuation continuation) {
      return RoomCoroutines.runInTransaction(db, block, continuation);
   }

   public static ListenableFuture toListenableFuture(final Deferred deferred) {
      // A normal finish completes the future with the Deferred's value, a CancellationException
      // cancels it, and any other cause fails it. The returned string only labels the future.
      return CallbackToFutureAdapter.getFuture(completer -> {
         deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
               completer.set(deferred.getCompleted());
            } else if (cause instanceof CancellationException) {
               completer.setCancelled();
            } else {
               completer.setException(cause);
            }
            return Unit.INSTANCE;
         });
         return "Deferred.asListenableFuture";
      });
   }

   public static void checkState(boolean expression, String errorMessage) {
      if (!expression) {
         throw new IllegalStateException(errorMessage);
      }
   }
   /**
    * Expects an index already known to be out of range. A negative index is reported first;
    * otherwise a negative size throws IllegalArgumentException, and otherwise the message says the
    * index exceeds size.
    */
   public static String badPositionIndexMessage(int index, int size, String desc) {
      if (index < 0) {
         return String.format("%s (%s) must not be negative", desc, index);
      } else if (size < 0) {
         throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
      } else {
         return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
      }
   }

   /**
    * Accepts 0 through size - 1. For example, index 5 with size 5 throws with "index (5) must be
    * less than size (5)".
    */
   public static void checkPositionIndex(int index, int size) {
      if (index < 0 || index >= size) {
         String message;
         if (index < 0) {
            message = String.format("%s (%s) must not be negative", "index", index);
         } else if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
         } else {
            message = String.format("%s (%s) must be less than size (%s)", "index", index, size);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   public static void checkNotNullWith(Object obj , String  message) {
      if (obj == null) {
         throw new NullPointerException(message);
      }
   }

   /**
    * Accepts 0 through size inclusive, so index 5 with size 5 passes.
    */
   public static void checkIndex(int index, int size) {
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException(badPositionIndexMessage(index, size, "index"));
      }
   }
   /**
    * The range is valid when 0 <= start <= end <= size. A bad start is reported before a bad end,
    * and the order of the two is blamed only when both are in range. For example, start 5, end 3,
    * size 10 gives "end index (3) must not be less than start index (5)".
    */
   public static void checkRangeIndexes(int start, int end, int size) {
      String badPositionIndexMessage;
      if (start < 0 || end < start || end > size) {
         if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
               badPositionIndexMessage = String.format("end index (%s) must not be less than start index (%s)", (Number) end, (Number) start);
            } else {
               badPositionIndexMessage = badPositionIndexMessage(end, size, "end index");
            }
         } else {
            badPositionIndexMessage = badPositionIndexMessage(start, size, "start index");
         }
         throw new IndexOutOfBoundsException(badPositionIndexMessage);
      }
   }

   /**
    * The cast round-trips only inside int range. 2147483648L becomes -2147483648, compares
    * unequal, and throws.
    */
   public static int toIntChecked(long value) {
      int result = (int)value;
      if (result == value) {
         return result;
      } else {
         throw new IllegalArgumentException(String.format("Out of range: %s", value));
      }
   }

   public static int clampMax(int value,  int maxValue) {
      if (maxValue > 1073741823) {
         throw new IllegalArgumentException(String.format("min (%s) must be less than or equal to max (%s)", maxValue, 1073741823));
      } else {
         return Math.min(Math.max(value, maxValue), 1073741823);
      }
   }

    // Picks the smallest element type that can hold the table's indexes.
    public static Object  createTable(int length) {
        // 512 passes and gives a short[]; 300 is not a power of two and throws.
        if (length < 2 || length > 1073741824 || Integer.highestOneBit(length) != length) {
            throw new IllegalArgumentException(new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ").append(length).toString());
        }
        if (length <= 256) {
            return new byte[length];
        }
        if (length <= 65536) {
            return new short[length];
        }
        return new int[length];
    }
   /**
    * Level 3 is Log.DEBUG, and String.format runs only when that level is loggable for the tag.
    */
   public static void logFormat(String tag, String message, Object arg) {
      String LOG_TAG = tagFor(tag);
      if (Log.isLoggable(LOG_TAG,3)) {
         Log.d(LOG_TAG, String.format(message, arg));
      }
   }

   public static void logError(String message) {
      if ((logFlags >> 6 & 1) == 1) {
         Log.e("TTVideoLog", "<AppLogWrapper>".concat(message));
      }
   }

   /**
    * Level 6 is Log.ERROR.
    */
   public static void logException(String tag, String message, Exception tr) {
      String LOG_TAG = tagFor(tag);
      if (Log.isLoggable(LOG_TAG,6)) {
         Log.e(LOG_TAG, message, tr);
      }
   }

   /**
    * Before API 26, Log.isLoggable throws for tags longer than 23 characters. The 9-character
    * "TRuntime." prefix leaves 14 characters for shortTag, and anything longer is cut.
    */
   public static String tagFor(String shortTag) {
      if (Build.VERSION.SDK_INT < 26) {
         String fullTag = "TRuntime.".concat(shortTag);
         String safeTag = fullTag.length() > 23 ? fullTag.substring(0, 23) : fullTag;
         return safeTag;
      } else {
         String fullTag = "TRuntime.".concat(shortTag);
         return fullTag;
      }
   }

   public static final void logEnv(String message) {
      if ((logFlags >> 2 & 1) == 1) {
         Log.i("TTVideoLog", "<Env>".concat(message));
      }
   }

   /**
    * Tries Trace.isEnabled first. Where that method is missing, the error is swallowed and the
    * check falls back to calling Trace.isTagEnabled with TRACE_TAG_APP by reflection. Once
    * cachedMethod is set, later calls go straight to that reflective path.
    */
   public static boolean isTraceEnabled() {
      try {
         if (cachedMethod == null) {
            return Trace.isEnabled();
         }
      }
      catch (NoSuchMethodError | NoClassDefFoundError ignored) {
      }
      boolean enabled = false;
      try {
         if (cachedMethod == null) {
            cachedLong = Trace.class.getField("TRACE_TAG_APP").getLong(null);
            cachedMethod = Trace.class.getMethod("isTagEnabled", long.class);
         }

         enabled = (Boolean) cachedMethod.invoke(null, cachedLong);
      } catch (Exception e) {
         // An exception thrown inside isTagEnabled is rethrown unchecked. Failures to look up or
         // access the method are logged at verbose level, and the result stays false.
         if (e instanceof InvocationTargetException) {
             Throwable cause = e.getCause();
             if (cause instanceof RuntimeException) {
                 throw (RuntimeException) cause;
             }
             throw new RuntimeException(cause);
         } else {
             Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
         }
      }
      return enabled;
   }

   /**
    * A null Uri gives false, and only a content scheme with the exact authority "media" gives
    * true.
    */
   public static boolean isMediaUri(Uri uri) {
      return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
   }

   /**
    * Takes p2's bits where the mask is 1 and p1's bits elsewhere: p1 0xAB, p2 0x0C, mask 0x0F
    * gives 0xAC.
    */
   public static int maskedMerge(int p1, int p2, int mask) {
      return p1 & ~mask | p2 & mask;
   }

   public static void findParentForInput( View view, EditorInfo editorInfo, InputConnection inputConnection) {
      if (inputConnection != null) {
         if (editorInfo.hintText == null) {
            ViewParent parent;
            for(parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {

            }

         }

      }
   }

   /**
    * Copies in 8192-char chunks until read returns -1. The reader is left open.
    */
   public static final String readAll( Reader reader) throws IOException {
      StringWriter writer = new StringWriter();
      char[] buffer = new char[8192];
      int read;

      for(read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
         writer.write(buffer, 0, read);
      }

      String text = writer.toString();
      NullChecks.checkNotNullExpressionValue(text, "toString(...)");
      return text;
   }

   /**
    * Unlinks one matching entry from a bucket chain and returns its 0-based index, or -1 if none
    * matches. Bucket slots and the low bits of each entries value hold 1-based entry numbers, with
    * 0 ending a chain. The bits outside tableMask hold the key hash's prefix. Passing null for
    * values matches on the key alone.
    */
   public static int findEntry(Object key, Object value, int tableMask, Object table, int[] entries, Object[] keys, Object[] values) {
      int keyHash = ListUtils.smearedHash(key);
      int tableIndex =  keyHash & tableMask;
      int entryIndex = getElement(tableIndex, table);
      if (entryIndex == 0) {
         return -1;
      } else {
         int hashPrefixMask = ~tableMask;
         // Comparing the stored hash prefix first skips the equality checks for entries whose
         // hashes differ.
         int hashPrefix = keyHash & hashPrefixMask;
         int previous = -1;

         while (true) {
            // Turns the 1-based link into an array index.
            entryIndex--;
            int entry = entries[entryIndex];

            if ((entry & hashPrefixMask) == hashPrefix && NullChecks.areEqual(key, keys[entryIndex]) && (values == null || NullChecks.areEqual(value, values[entryIndex]))) {
               int next = entry & tableMask;
               // Removing the chain head rewrites the bucket slot. Otherwise only the link bits of
               // the previous entry change, and its hash prefix is kept.
               if (previous == -1) {
                  setElement(tableIndex, next, table);
               } else {
                  entries[previous] = maskedMerge(entries[previous], next, tableMask);
               }

               return entryIndex;
            }

            int next = entry & tableMask;
            if (next == 0) {
               return -1;
            }
            previous = entryIndex;
            entryIndex = next;
         }
      }
   }
}
