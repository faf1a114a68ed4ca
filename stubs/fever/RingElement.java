package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): one element of a fever.RingFile, at a file position with a payload length. */
public final class RingElement {
    public final int position;
    public final int length;

    public RingElement(int position, int length) {
        this.position = position;
        this.length = length;
    }
}
