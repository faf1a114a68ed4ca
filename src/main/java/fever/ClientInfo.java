/*
 * Immutable value pairing a client type with Android client details; equality and hashing both use
 * exactly these two fields, and either field may be null.
 */
package fever;

public final class ClientInfo extends AbstractClientInfo {
    public final ClientType clientType;
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity is the shortcut; otherwise both fields are compared with null-safe equality.
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractClientInfo) {
            AbstractClientInfo that = (AbstractClientInfo) o;
            // inner records whether clientType matched, and androidClientInfo is only compared
            // when it did.
            boolean inner = true;
            ClientInfo q = (ClientInfo) that;
            if (this.clientType == null) {
                if (q.clientType != null) {
                    inner = false;
                }
            } else if (!this.clientType.equals(q.clientType)) {
                inner = false;
            }
            if (inner) {
                if (this.androidClientInfo == null) {
                    if (q.androidClientInfo == null) {

                        return true;
                    }

                } else if (this.androidClientInfo.equals(q.androidClientInfo)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int typeHash;
        int infoHash;
        ClientType type = this.clientType;
        if (type == null) {
            typeHash = 0;
        } else {
            typeHash = type.hashCode();
        }
        // Mixes the type hash with the prime 1000003 before the info hash is xored in; a null
        // field counts as 0, so with both null the result is 1000003 * 1000003 truncated to int.
        int mixed = (typeHash ^ 1000003) * 1000003;
        AndroidClientInfo info = this.androidClientInfo;
        if (info != null) {
            infoHash = info.hashCode();
        } else {
            infoHash = 0;
        }
        return mixed ^ infoHash;
    }

    @Override
    public final String toString() {
        // Null fields print as the word null.
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
