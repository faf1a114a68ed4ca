/*
 * A constant naming one entry of an enum class. transform resolves it to the enum class's default
 * type within a module. If no such class of the right kind exists, it returns an error type that
 * names the class and the entry.
 */
package fever;

import kotlin.Pair;

public final class EnumEntryValue extends ModuleTypeBase {
    public final ClassId enumClassId;
    public final ClassRelativeName enumEntryName;

    public EnumEntryValue(ClassId enumClassId, ClassRelativeName enumEntryName) {
        // The superclass receives both parts combined as one Pair.
        super(new Pair(enumClassId, enumEntryName));
        this.enumClassId = enumClassId;
        this.enumEntryName = enumEntryName;
    }

    @Override
    public final KotlinType transform(ModuleDescriptor module) {
        NullChecks.checkParameterNotNull(module, "module");
        ClassId classId = this.enumClassId;
        ClassDescriptor find = MethodDescriptorBase.findClass(module, classId);
        // A class that is found but fails the kind-3 check is treated exactly like a missing
        // class.
        if (find == null || !DescriptorChecks.hasKind(find, 3)) {
            find = null;
        }
        Descriptor defaultType = find == null ? null : find.getDefaultType();
        if (defaultType != null) {
            return defaultType;
        }
        ErrorKind errorKind = ErrorKind.ERROR_ENUM_TYPE;
        String classId2 = classId.toString();
        NullChecks.checkExpressionNotNull(classId2, "enumClassId.toString()");
        String enumEntryName = this.enumEntryName.identifier;
        NullChecks.checkExpressionNotNull(enumEntryName, "enumEntryName.toString()");
        // The class id string and the entry identifier become the error type's two arguments.
        return ErrorTypes.createErrorType(errorKind, new String[] {classId2, enumEntryName});
    }

    @Override
    public final String toString() {
        // Joins the class's shortName() and the entry name with a dot.
        return enumClassId.shortName() + "." + enumEntryName;
    }

}
