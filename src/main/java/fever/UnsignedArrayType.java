/*
 * Each constant parses its ClassId from a kotlin/ path once, when the enum initializes, and keeps
 * only the short class name.
 */
package fever;

/**
 * Kotlin's unsigned array types with their short class names.
 */
public enum UnsignedArrayType {
   UBYTEARRAY(ClassId.fromString("kotlin/UByteArray")),
   USHORTARRAY(ClassId.fromString("kotlin/UShortArray")),
   UINTARRAY(ClassId.fromString("kotlin/UIntArray")),
   ULONGARRAY(ClassId.fromString("kotlin/ULongArray"));

   public final ClassRelativeName shortName;

   private UnsignedArrayType(ClassId classId) {
      ClassRelativeName name = classId.getShortClassName();
      // A null short name fails here, during initialization of the enum.
      NullChecks.checkNotNullExpressionValue(name, "classId.shortClassName");
      this.shortName = name;
   }
}
