/*
 * Function-style getter over a ReadableProperty: invoke reads the property's current value on
 * every call, and getDelegateProperty returns the same property. A null property is rejected at
 * construction.
 */
package fever;

public final class PropertyGetter extends PropertyAccessorBase implements PropertyAccessor {
   public final ReadableProperty property;

   public PropertyGetter(ReadableProperty property) {
      super();
      NullChecks.checkParameterNotNull(property, "property");
      this.property = property;
   }

   @Override
   public final CallableProperty getDelegateProperty() {
      return this.property;
   }

   @Override
   public final Object invoke() {
      return this.property.get();
   }
}
