/*
 * setContents receives the contents listed before and after this one.
 */
package fever;

import java.util.List;

/** Lottie's Content: a named piece of a shape layer that is told of the contents around it. */
public interface ContentNode {
    String getName();

    void setContents(List contentsBefore, List contentsAfter);
}
