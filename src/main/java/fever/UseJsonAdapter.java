/*
 * The annotation is kept at runtime and allowed only on classes, so reflection can read value from
 * a class.
 */
package fever;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the TypeAdapter or TypeAdapterFactory class that reads and writes the annotated class. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UseJsonAdapter {
    Class value();
}
