package fever;

import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;

/** Stand-in for Lottie's KeyPathElementContent under these files' signatures (no counterpart served with them): content that key paths can reach and value callbacks can change. */
public interface KeyPathElement extends ContentNode {
    void addValueCallback(FrameValueCallback callback, Object property);

    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);
}
