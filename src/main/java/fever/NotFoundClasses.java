/*
 * Caches one NamedClass per ClassId in a concurrent map, so repeated and parallel lookups of the
 * same id return the same descriptor. NamedClass serves as class, classifier and type constructor
 * at once, and its default type is built over itself, so a type and its constructor always point
 * back to the same object.
 */
package fever;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Classes known only by their id (kotlin-reflect's NotFoundClasses): one descriptor per id, with
 * no members, a class kind and a type without arguments.
 */
public final class NotFoundClasses {
    private final Map classes = new ConcurrentHashMap();

    public ClassDescriptor getClass(ClassId classId) {
        // On a ConcurrentHashMap, computeIfAbsent runs the factory at most once per key; a null
        // classId throws NullPointerException.
        return (ClassDescriptor) classes.computeIfAbsent(classId, id -> new NamedClass((ClassId) id));
    }

    /** A class known by its id, which is also its own type constructor. */
    static final class NamedClass implements ClassDescriptor, TypeConstructorNode {
        final ClassId classId;
        final Descriptor defaultType;

        NamedClass(ClassId classId) {
            this.classId = classId;
            // Built once in the constructor with this as its constructor, so getDefaultType always
            // returns the same object.
            this.defaultType = new SimpleTypeImpl(this, Collections.emptyList(), ClassLookup.EMPTY, false, null);
        }

        @Override
        public Descriptor getDefaultType() {
            return defaultType;
        }

        @Override
        public int getClassKind() {
            return 0;
        }

        @Override
        public PackageFqName getFqName() {
            return ClassUtils.getFqName(classId);
        }

        @Override
        public MemberLookup getMemberScope() {
            // There are no members: getMemberScope and getDeclaration return null, and callers
            // must handle that.
            return null;
        }

        @Override
        public TypeConstructorNode getTypeConstructor() {
            // Returns itself, so the type constructor and its declaration descriptor are the same
            // object.
            return this;
        }

        @Override
        public ClassifierDescriptor getDeclarationDescriptor() {
            return this;
        }

        @Override
        public ScopedNode getDeclaration() {
            return null;
        }

        @Override
        public List getParameters() {
            return Collections.emptyList();
        }

        @Override
        public String toString() {
            // Printed as the dotted fq name derived from the ClassId.
            return getFqName().asString();
        }
    }
}
