/*
 * Finds class data for a ClassId by locating the Kotlin binary class through the reflect class
 * finder, then having the DescriptorResolver read its data; a class the finder cannot locate
 * yields null.
 */
package fever;

public final class ClassIdResolver implements ClassDataFinder {
    public final PlaceholderMarker module;
    public final DescriptorResolver resolverContext;

    public ClassIdResolver(ReflectClassFinder module, DescriptorResolver resolverContext) {
        this.module = module;
        this.resolverContext = resolverContext;
    }

    @Override
    public final ClassData findClassData(ClassId classId) {
        NullChecks.checkNotNullParameter(classId, "classId");
        DescriptorResolver resolverContext = this.resolverContext;
        // Requires a non-null configuration before the lookup, which always uses
        // MetadataVersion.INSTANCE as the version.
        NullChecks.checkNotNullParameter(resolverContext.getComponents().configuration, "<this>");
        MetadataVersion version = MetadataVersion.INSTANCE;
        KotlinBinaryClass binaryClass = ClassFinders.findKotlinClass(this.module, classId, version);
        if (binaryClass == null) {
            return null;
        }
        NullChecks.areEqual(ReflectClassUtils.getClassId(((ReflectBinaryClass) binaryClass).klass), classId);
        return resolverContext.readClassData(binaryClass);
    }
}
