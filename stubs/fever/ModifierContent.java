package fever;

import com.airbnb.lottie.model.content.ShapeData;

/** Stand-in for Lottie's ShapeModifierContent (no counterpart served under this name): content that changes a shape before it becomes a path. */
public interface ModifierContent extends ContentNode {
    ShapeData modifyShape(ShapeData shape);
}
