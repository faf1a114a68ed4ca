package fever;

/** Stand-in for an SDK internal that fever.DispatchingCallable names (no such SDK here): two values held together. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
