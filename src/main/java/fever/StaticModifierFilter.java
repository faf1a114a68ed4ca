/*
 * Tests whether the reflected member behind a Java member descriptor is static, and
 * STATIC_MODIFIER_FILTER is a shared single-argument instance.
 */
package fever;

import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function1;

public final class StaticModifierFilter extends LambdaBase implements Function1 {
   public static final StaticModifierFilter STATIC_MODIFIER_FILTER = new StaticModifierFilter(1);

   public StaticModifierFilter(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      // The argument must be a ReflectJavaMember, or the casts throw ClassCastException.
      JavaMemberDescriptor it = (JavaMemberDescriptor) o;
      return Modifier.isStatic(((ReflectJavaMember) it).getMember().getModifiers());
   }
}
