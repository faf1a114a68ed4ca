/*
 * Runtime-retained annotation that carries a class, plus a nullSafe flag that defaults to true.
 */
package fever;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassBinding {

    Class<?> value();

    boolean nullSafe() default true;

}
