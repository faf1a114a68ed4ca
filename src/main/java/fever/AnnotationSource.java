/*
 * Adds no behaviour; it only passes the java.lang.annotation.Annotation to JavaAnnotationSource.
 */
package fever;

import java.lang.annotation.Annotation;

/** The Java annotation that an annotation descriptor is read from. */
public class AnnotationSource extends JavaAnnotationSource {
    public AnnotationSource(Annotation annotation) {
        super(annotation);
    }
}
