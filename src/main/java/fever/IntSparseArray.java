/*
 * Maps int keys to objects in two parallel arrays sorted by key; only the first mSize entries are
 * live. Lookups and inserts go through ResumableFrame.binarySearch. A non-negative result is the
 * index of the key, and a negative one is read as the complement of the insertion point. A slot
 * holding the DELETED sentinel counts as absent for get and can be reused by put. Capacity grows
 * in steps of (2^n - 12) bytes, counted as 4-byte slots.
 */
package fever;

public final class IntSparseArray implements Cloneable {
   public static final Object DELETED = new Object();
   public int mSize;
   public int[] mKeys;
   public Object[] mValues;

   public IntSparseArray() {
      // smallest (2^n - 12) byte size that holds 40 bytes, counted in 4-byte slots
      int shift = 4;
      int capacity;
      while (true) {
         capacity = 40;
         if (shift >= 32) {
            break;
         }
         capacity = (1 << shift) - 12;
         if (40 <= capacity) {
            break;
         }
         ++shift;
      }
      // The loop stops at shift 6, where 64 - 12 = 52, so both arrays start with 13 slots.
      capacity /= 4;
      this.mKeys = new int[capacity];
      this.mValues = new Object[capacity];
   }

   /**
    * A key above the last stored key goes straight to the end, with no search or shifting. Any
    * other key falls back to put.
    */
   public void append(int key, Object value) {
      int size = this.mSize;
      if (size != 0 && key <= this.mKeys[size - 1]) {
         this.put(key, value);
      } else {
         if (size >= this.mKeys.length) {
            // grow to the next (2^n - 12) byte size, counted in 4-byte slots
            int capacity = (size + 1) * 4;
            for (int shift = 4; shift < 32; ++shift) {
               int ideal = (1 << shift) - 12;
               if (capacity <= ideal) {
                  capacity = ideal;
                  break;
               }
            }
            capacity /= 4;
            int[] keys = new int[capacity];
            Object[] values = new Object[capacity];
            // Whole old arrays are copied to the front, so the existing order is kept.
            System.arraycopy(this.mKeys, 0, keys, 0, this.mKeys.length);
            System.arraycopy(this.mValues, 0, values, 0, this.mValues.length);
            this.mKeys = keys;
            this.mValues = values;
         }

         this.mKeys[size] = key;
         this.mValues[size] = value;
         this.mSize = size + 1;
      }
   }

   public IntSparseArray clone() {
      IntSparseArray t;
      try {
         t = (IntSparseArray)super.clone();
         // The arrays are cloned so the copy's keys and slots are independent, but the value
         // objects themselves are shared.
         t.mKeys = (int[])this.mKeys.clone();
         t.mValues = (Object[])this.mValues.clone();
      } catch (CloneNotSupportedException e) {
         // The class implements Cloneable, so Object.clone does not throw here.
         throw new AssertionError(e);
      }

      return t;
   }

   public Object get(int key, Integer defaultValue) {
      // The defaultValue is returned when the key is missing or its slot holds DELETED.
      int index = ResumableFrame.binarySearch(this.mSize, key, this.mKeys);
      if (index >= 0 && this.mValues[index] != DELETED) {
         return this.mValues[index];
      }

      return defaultValue;
   }

   public void put(int key, Object value) {
      int index = ResumableFrame.binarySearch(this.mSize, key, this.mKeys);
      if (index >= 0) {
         // A found key is overwritten in place, even if its slot held DELETED.
         this.mValues[index] = value;
      } else {
         index = ~index;
         // A deleted slot at the insertion point is reused without shifting. Its key was already
         // the next larger key, so the order still holds.
         if (index < this.mSize && this.mValues[index] == DELETED) {
            this.mKeys[index] = key;
            this.mValues[index] = value;
         } else {
            if (this.mSize >= this.mKeys.length) {
               // grow to the next (2^n - 12) byte size, counted in 4-byte slots
               int capacity = (this.mSize + 1) * 4;
               for (int shift = 4; shift < 32; ++shift) {
                  int ideal = (1 << shift) - 12;
                  if (capacity <= ideal) {
                     capacity = ideal;
                     break;
                  }
               }
               capacity /= 4;
               int[] keys = new int[capacity];
               Object[] values = new Object[capacity];
               System.arraycopy(this.mKeys, 0, keys, 0, this.mKeys.length);
               System.arraycopy(this.mValues, 0, values, 0, this.mValues.length);
               this.mKeys = keys;
               this.mValues = values;
            }

            // The tail shifts one slot right to open index. For example, inserting 7 into keys {2,
            // 5, 9} gives insertion point 2, and 9 moves to slot 3.
            if (this.mSize - index != 0) {
               System.arraycopy(this.mKeys, index, this.mKeys, index + 1, this.mSize - index);
               System.arraycopy(this.mValues, index, this.mValues, index + 1, this.mSize - index);
            }

            this.mKeys[index] = key;
            this.mValues[index] = value;
            ++this.mSize;
         }
      }

   }

   public String toString() {
      String result = "{}";
      if (this.mSize > 0) {
         StringBuilder builder = new StringBuilder(this.mSize * 28);
         builder.append('{');

         for(int i = 0; i < this.mSize; ++i) {
            if (i > 0) {
               builder.append(", ");
            }

            builder.append(this.mKeys[i]);
            builder.append('=');
            Object value = this.mValues[i];
            // A value that is the map itself prints as "(this Map)", which avoids endless
            // recursion.
            if (value != this) {
               builder.append(value);
            } else {
               builder.append("(this Map)");
            }
         }

         builder.append('}');
         result = builder.toString();
      }

      return result;
   }
}
