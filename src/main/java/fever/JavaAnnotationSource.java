/*
 * Wraps a runtime annotation instance and lists its elements by calling each element method of the
 * annotation type through reflection, pairing the method's name with the value it returns.
 */
package fever;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;

/** A Java annotation read through reflection (kotlin-reflect's ReflectJavaAnnotation). */
public class JavaAnnotationSource {
    public final Annotation annotation;

    public JavaAnnotationSource(Annotation annotation) {
        this.annotation = annotation;
    }

    /** Each element of the annotation with its value. */
    public ArrayList getArguments() {
        ArrayList arguments = new ArrayList();
        // getDeclaredMethods returns the elements in no set order, so the order of the arguments
        // is not stable.
        for (Method method : annotation.annotationType().getDeclaredMethods()) {
            try {
                // Needed so elements of annotation types that are not public can still be invoked.
                method.setAccessible(true);
                arguments.add(new JavaNamedArgument(ClassRelativeName.identifier(method.getName()), method.invoke(annotation)));
            } catch (ReflectiveOperationException e) {
                // A single reflective failure aborts the whole listing as an unchecked exception
                // that keeps the cause.
                throw new IllegalStateException(e);
            }
        }
        return arguments;
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + annotation;
    }
}
