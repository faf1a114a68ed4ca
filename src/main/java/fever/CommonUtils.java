/*
 * Walks a Kotlin type recursively to gather the type parameters it depends on. A parameter met
 * anywhere other than at root is recorded without descending into it. Root's own parameter is
 * expanded through its upper bounds, and class types are walked through their arguments.
 */
package fever;

import java.util.Set;

/** kotlin-reflect's type utilities that upper-bound erasure uses. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Adds to result the type parameters that type refers to through its arguments and the bounds
     * of its type parameters, leaving out those in visited and stopping at root's own constructor.
     */
    public static void collectAllBounds(KotlinType type, KotlinType root, Set result, Set visited) {
        ClassifierDescriptor declaration = type.getConstructor().getDeclarationDescriptor();
        if (declaration instanceof TypeParam) {
            if (!type.getConstructor().equals(root.getConstructor())) {
                result.add(declaration);
                return;
            }
            for (Object bound : ((TypeParam) declaration).getUpperBounds()) {
                collectAllBounds((KotlinType) bound, root, result, visited);
            }
            return;
        }
        for (Object item : type.getArguments()) {
            ProjectedType argument = (ProjectedType) item;
            // A star projection has no type to walk.
            if (argument.isStarProjection()) {
                continue;
            }
            TypeConstructor constructor = argument.getType().getConstructor();
            ClassifierDescriptor argumentDeclaration = constructor.getDeclarationDescriptor();
            // Skips arguments already gathered, visited or equal to root; e.g. for root T with
            // bound Comparable<T>, the inner T is skipped, so the walk ends.
            if (result.contains(argumentDeclaration) || constructor.equals(root.getConstructor())
                    || (visited != null && visited.contains(argumentDeclaration))) {
                continue;
            }
            collectAllBounds(argument.getType(), root, result, visited);
        }
    }
}
