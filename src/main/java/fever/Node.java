/*
 * Map entry that is also a node in two structures at once: a binary tree, through left, right,
 * parent and height, and a circular doubly linked list, through next and prev. The one-argument
 * constructor builds a key-less node whose next and prev point to itself, so it can serve as the
 * list head. The five-argument constructor links a new node into that ring between two given
 * nodes. equals and hashCode compare only key and value, and setValue allows null only when
 * allowNullValues is set.
 */
package fever;

import java.util.Map;

public final class Node implements Map.Entry
{
    /**
     * Read by setValue to decide whether a null value is rejected; fixed for the node's lifetime.
     */
    public final boolean allowNullValues;
    public final Object key;
    public Object value;
    public Node left;
    public Node right;
    public Node next;
    public Node prev;
    public Node parent;
    /**
     * Starts at 1 for a new tree node; the head node keeps the default 0.
     */
    public int height;

    public Node(boolean allowNullValues) {
        key = null;
        this.allowNullValues = allowNullValues;
        next = this;
        prev = this;
    }

    public Node(
            boolean allowNullValues,
            Node parent,
            Object key,
            Node prev,
            Node next
    ) {
        this.parent = parent;
        this.key = key;
        this.allowNullValues = allowNullValues;
        // A new node has no children, so it starts as a leaf of height 1.
        height = 1;
        this.prev = prev;
        this.next = next;
        // These two writes link the node in between prev and next. The two should be neighbours in
        // the ring, otherwise the nodes between them are cut out of it.
        next.prev = this;
        prev.next = this;
    }

    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object obj = this.key;
            if (obj == null) {
                if (entry.getKey() != null) {
                    return false;
                }
            } else if (!obj.equals(entry.getKey())) {
                return false;
            }
            Object obj1 = this.value;
            if (obj1 == null) {
                if (entry.getValue() != null) {
                    return false;
                }
            } else if (!obj1.equals(entry.getValue())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final Object getKey() {
        return key;
    }

    public final Object getValue() {
        return value;
    }

    /**
     * XOR of the key and value hashes, with 0 for null. For example, a key hash of 5 and a null
     * value give 5 ^ 0 = 5.
     */
    public final int hashCode() {
        Object obj = key;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj1 = value;
        if (obj1 != null) {
            i = obj1.hashCode();
        }
        return hashCode ^ i;
    }

    /**
     * Returns the previous value. When nulls are not allowed, a null argument throws before the
     * stored value changes.
     */
    public final Object setValue(Object obj) {
        if (obj == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        Object obj1 = value;
        value = obj;
        return obj1;
    }

    public final String toString() {
        return "" + key + "=" + value;
    }
}
