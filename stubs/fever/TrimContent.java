package fever;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Lottie's TrimPathContent (no counterpart served under this name): trims paths to start..end percent, shifted by offset degrees; type 1 trims each path on its own. */
public final class TrimContent implements ContentNode {
    public final String name;
    public final int type;
    public final KeyframeAnimation start;
    public final KeyframeAnimation end;
    public final KeyframeAnimation offset;
    public final List<CompletionCallback> listeners = new ArrayList<>();

    /**
     * Unlike Lottie's TrimPathContent, it never listens to start, end or offset, so listeners hear
     * no changes.
     */
    public TrimContent(String name, int type, KeyframeAnimation start, KeyframeAnimation end, KeyframeAnimation offset) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }

    public void addListener(CompletionCallback listener) {
        listeners.add(listener);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }
}
