/*
 * Computes, on each invoke, one fact about the Java annotation held by an AnnotationResolver, with
 * the mode fixed at construction choosing which fact. Mode 0 turns the annotation's arguments into
 * a map from argument name to resolved value. Mode 1 builds the default type of the class named by
 * the annotation's class id through ReflectClasses. Any other mode resolves the annotation's own
 * class descriptor and returns its default type. Every mode reads the owner's javaAnnotation, and
 * the last mode also reads its context, so these must be set before invoke runs.
 */
package fever;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnnotationResolverLambda extends LambdaBase implements Function0 {
    public final int mode;
    public final AnnotationResolver owner;

    public AnnotationResolverLambda(AnnotationResolver owner, int mode) {
        // Arity 0 is passed to LambdaBase to match the no-argument invoke of Function0.
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        AnnotationResolver owner = this.owner;
        switch (mode) {
            case 0: {
                ArrayList arguments = ((JavaAnnotationSource) owner.javaAnnotation).getArguments();
                ArrayList namedValues = new ArrayList<>();
                for (JavaArgument argument : (ArrayList<JavaArgument>) arguments) {
                    ClassRelativeName name = ((JavaNamedArgument) argument).name;
                    // An argument without a name is stored under Names.VALUE.
                    if (name == null) {
                        name = Names.VALUE;
                    }

                    ModuleTypeBase value = owner.resolveArgument(argument);
                    Pair pair;
                    // Arguments whose value resolves to null are dropped, so the map can hold
                    // fewer entries than there are arguments.
                    if (value != null) {
                        pair = new Pair(name, value);
                    } else {
                        pair = null;
                    }

                    if (pair != null) {
                        namedValues.add(pair);
                    }
                }

                return MapUtils.toMap(namedValues);
            }
            case 1:
                return ReflectClasses.getType(ClassUtils.getFqName(ClassUtils.getClassId(((JavaAnnotationSource) owner.javaAnnotation).annotation))).getDefaultType();
            default: {
                PackageFqName fqName = owner.getFqName();
                AnnotationSource javaAnnotation = owner.javaAnnotation;
                Descriptor type;
                // Without a qualified name there is nothing to look up, so an error type tagged
                // NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION and carrying the annotation's text is
                // returned instead.
                if (fqName == null) {
                    type = ErrorTypes.createErrorType(ErrorKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, javaAnnotation.toString());
                } else {
                    ResolverContext context = owner.context;
                    // Lookup order: the module's built-ins first, then the class resolver from the
                    // lazy components, then a descriptor built from the name together with the
                    // not-found-classes registry.
                    ClassDescriptor annotationClass = DescriptorResolverUtils.resolveClass(fqName, context.getModule().getBuiltIns());
                    if (annotationClass == null) {
                        JavaAnnotationSource source = (JavaAnnotationSource) javaAnnotation;
                        ClassRef classRef = new ClassRef(ClassUtils.getFqName(ClassUtils.getClassId(source.annotation)));
                        ComponentResolver resolver = ((LazyContext) context.components).classResolver.resolver;
                        // An unset resolver is reported as an uninitialized property, and the
                        // throw null after it runs only if that call returns normally.
                        if (resolver == null) {
                            NullChecks.throwUninitializedProperty("resolver");
                            throw null;
                        }

                        annotationClass = resolver.resolveClass(classRef);
                        // When no lookup finds the class, a descriptor is created from the name,
                        // so a default type is still produced instead of failing.
                        if (annotationClass == null) {
                            annotationClass = MethodDescriptorBase.createJavaClassDescriptor(context.getModule(), JavaClassUtils.getClassDescriptor(fqName), ((LazyContext) context.components).descriptorResolver.getComponents().notFoundClasses);
                        }
                    }

                    type = annotationClass.getDefaultType();
                }

                return type;
            }
        }
    }
}
