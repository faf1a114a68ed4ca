/*
 * Serializes a map in a compact form: a flags byte that must be 0, the entry count as an int, then
 * key and value objects alternately. On reading, entries go into an immutable map builder.
 * readResolve then swaps the proxy for that map, so deserializing yields the map itself.
 */
package fever;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;

public final class MapSerializationProxy implements Externalizable {
    private static final long serialVersionUID = 0;
    public Map map;

    private final Object readResolve() {
        return this.map;
    }

    @Override // java.io.Externalizable
    public final void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        NullChecks.checkParameter(objectInput, "input");
        byte readByte = objectInput.readByte();
        // Any nonzero flags byte, or a negative size, is rejected with InvalidObjectException
        // before entries are read.
        if (readByte != 0) {
            throw new InvalidObjectException(DisplayUtil.format("Unsupported flags value: ", readByte));
        }
        int readInt = objectInput.readInt();
        if (readInt >= 0) {
            ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(readInt);
            for (int i = 0; i < readInt; i++) {
                immutableMapBuilder.put(objectInput.readObject(), objectInput.readObject());
            }
            this.map = immutableMapBuilder.build();
            return;
        }
        throw new InvalidObjectException("Illegal size value: " + readInt + ".");
    }

    @Override // java.io.Externalizable
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        NullChecks.checkParameter(objectOutput, "output");
        // For a map {a=1} this writes byte 0, int 1, then "a" and 1, matching the order
        // readExternal expects.
        objectOutput.writeByte(0);
        objectOutput.writeInt(this.map.size());
        for (Object obj : this.map.entrySet()) {
            objectOutput.writeObject(((Map.Entry) obj).getKey());
            objectOutput.writeObject(((Map.Entry) obj).getValue());
        }
    }
}
