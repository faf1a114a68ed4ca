package fever

import java.io.File
import kotlin.reflect.KClass

// Stand-ins for kotlin-reflect's internals (its descriptors, Java model, class deserializer and
// annotation loader; no counterpart is served under these names) as CaseLambda's cases 11 to 28
// reach them: only the members those cases use. No job of the app reaches these cases.

/** The built-in types of a module (kotlin-reflect's KotlinBuiltIns). */
interface BuiltInsSource {
    fun arrayTypeOf(elementKind: PrimitiveType): KotlinType
    fun typeOf(kind: PrimitiveType): KotlinType
}

/** A primitive array's classifier. */
interface ArrayTypeSource {
    fun elementKind(): PrimitiveType
}

/** A member whose JVM signature is looked up. */
interface SignatureSource

/** Classes of the JVM that Kotlin maps onto its own (JvmBuiltInsCustomizer's lists). */
object MappedClassRegistry {
    @JvmField
    val mappedClasses = HashMap<Any?, Any?>()
}

object SignatureRegistry {
    @JvmField
    val knownSignatures = HashMap<Any?, Any?>()
}

object DeclarationNames {
    /** The class's fully qualified name as a string (a nested class joins its names with '.'). */
    @JvmStatic
    fun unsafeNameOf(declaration: ClassDeclaration): Any? = declaration.toString()
}

/** A reflected type that can render itself (kotlin-reflect's KTypeImpl). */
interface TypeImpl {
    fun renderName(convertPrimitiveToWrapper: Boolean): String
}

/** A when over an enum met a value none of its branches names. */
class UnmatchedBranchException(line: Int, column: Int) : RuntimeException("No branch matched ($line:$column)")

/** A Java class seen through reflection (kotlin-reflect's ReflectJavaClass). */
interface JavaClassWrapper {
    val klass: Class<*>
    fun fqName(): PackageFqName
}

interface JavaClassLike

/** Annotations by qualified name. */
interface QualifiedNameMap {
    val values: Map<Any?, Any?>
}

object QualifiedNames {
    /** What is left of name after prefix (the whole name when prefix is not its prefix). */
    @JvmStatic
    fun tail(name: PackageFqName, prefix: PackageFqName): PackageFqName {
        val full = name.asString()
        val head = prefix.asString()
        return when {
            head.isEmpty() || full == head -> if (full == head) PackageFqName("") else name
            full.startsWith("$head.") -> PackageFqName(full.substring(head.length + 1))
            else -> name
        }
    }
}

/** A Java annotation in the Java model. */
interface JavaAnnotationModel

/** Lazily resolved annotations of a Java element. */
interface LazyAnnotations {
    val context: ResolveContext
    val mappingMode: Boolean
}

object AnnotationMapping {
    /** The annotation as a descriptor; kotlin-reflect's mapping is not here, so none. */
    @JvmStatic
    fun mapAnnotation(context: ResolveContext, annotation: JavaAnnotationModel, mode: Boolean): Any? = null
}

/** A Java type parameter. */
interface JavaTypeParam

/** Resolves the type parameters a Java declaration owns. */
interface TypeParameterResolver {
    val typeParameters: Map<Any?, Any?>
    val context: ResolveContext
    val containingDeclaration: ClassDeclaration
    val indexOffset: Int
}

/** The context Java members resolve in. */
class ResolveContext(@JvmField val components: Any?, @JvmField val resolver: Any?, @JvmField val qualifiers: Any?)

object ContextCopies {
    @JvmStatic
    fun withAnnotations(context: ResolveContext, annotations: Any?): ResolveContext = context
}

class LazyTypeParameter(
    @JvmField val context: ResolveContext,
    @JvmField val javaTypeParameter: JavaTypeParam,
    @JvmField val index: Int,
    @JvmField val containingDeclaration: ClassDeclaration
)

/** A Java method seen through reflection. */
interface JavaMethodWrapper {
    fun member(): Any
    fun name(): ClassRelativeName
    fun valueParameters(): List<*>
}

/** Filters a Java class's members. */
interface MemberFilter {
    val predicate: (Any?) -> Any?
}

object CollectionHelpers {
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}

interface JavaParamModel {
    val type: Any?
}

interface ClassifierJavaType

interface ClassifierTypeBase {
    val classifier: Any?
}

/** A Java class's lazy descriptor. */
interface LazyJavaClass {
    val context: ResolveContext
    val javaClassModel: Any?
    val additionalInfo: Any?
    val parentScope: Any?
}

/** A Java class's member scope. */
class JavaClassScope(
    @JvmField val context: ResolveContext,
    @JvmField val owner: LazyJavaClass,
    @JvmField val javaClass: Any?,
    @JvmField val skipRefinement: Boolean,
    @JvmField val mainScope: Any?
)

interface ValueParameterImpl {
    val index: Int
}

interface VariableDeclaration {
    val type: Any?
}

/** Loads an annotation into the given list; null when it is skipped. */
interface AnnotationLoader {
    fun loadAnnotation(classId: Any?, source: AnnotationSource, result: MutableList<Any?>): Any?
}

/** Visits a class's members, gathering their annotations by signature. */
class MemberVisitor(
    @JvmField val loader: AnnotationLoader,
    @JvmField val memberAnnotations: HashMap<Any?, Any?>,
    @JvmField val constants: HashMap<Any?, Any?>
) {
    fun visitMethod(name: ClassRelativeName, desc: String): MethodVisitor =
        MethodVisitor(this, ProtoHelpers.methodSignature(name.asString(), desc))
}

/** Gathers one method's annotations, and its parameters' by index. */
class MethodVisitor(@JvmField val owner: MemberVisitor, @JvmField val signature: Any?) {
    @JvmField
    val annotations = ArrayList<Any?>()

    fun visitParameterAnnotation(index: Int, classId: Any?, source: AnnotationSource): Any? {
        val key = ProtoHelpers.parameterSignature(signature, index)
        @Suppress("UNCHECKED_CAST")
        val list = owner.memberAnnotations.getOrPut(key) { ArrayList<Any?>() } as MutableList<Any?>
        return owner.loader.loadAnnotation(classId, source, list)
    }

    fun visitEnd() {
        if (annotations.isNotEmpty()) owner.memberAnnotations[signature] = annotations
    }
}

object AnnotationArguments {
    /** Hands each of the annotation's arguments to visitor; the visitors here take none. */
    @JvmStatic
    fun visitArguments(visitor: Any, annotation: Annotation, annotationClass: Class<*>) {
    }
}

class AnnotationsStorage(
    @JvmField val memberAnnotations: Map<Any?, Any?>,
    @JvmField val propertyConstants: Map<Any?, Any?>,
    @JvmField val annotationParametersDefaultValues: Map<Any?, Any?>
)

object JvmClasses {
    @JvmStatic
    fun javaClassOf(klass: KClass<*>): Class<*> = klass.java

    @JvmStatic
    fun annotationKClass(annotation: Annotation): KClass<*> = annotation.annotationClass

    @JvmStatic
    fun signatureOf(source: SignatureSource): Any? = source.toString()
}

object ReservedNames {
    @JvmField
    val constructorName: ClassRelativeName = ClassRelativeName.of("<init>")
}

object ProtoHelpers {
    @JvmStatic
    fun fieldSignature(name: String, desc: String): Any? = "$name#$desc"

    @JvmStatic
    fun methodSignature(name: String, desc: String): Any? = name + desc

    @JvmStatic
    fun parameterSignature(signature: Any?, index: Int): Any? = "$signature@$index"

    @JvmStatic
    fun requirementTableOf(table: Any?): Any? = table
}

/** A package fragment provider that initializes what it finds. */
interface PackageFragmentProviderBase {
    val components: Any?
    fun findPackage(fqName: PackageFqName): PackageFragmentBase?
}

interface PackageFragmentBase {
    fun initialize(components: Any?)
    fun memberScope(): Any
}

interface PackageScope {
    fun classNames(): Set<Any?>
}

/** A package fragment read from metadata. */
interface DeserializedPackage : PackageFragmentBase {
    val containerSource: Any?
}

object ElementSource {
    @JvmField
    val none: Any = Any()
}

interface ClassProtoSource {
    val typeTable: Any?
    val versionRequirementTable: Any?
}

class ClassLookupKey(@JvmField val classId: ClassId, @JvmField val classData: ClassData?)

interface ClassFactory {
    fun createClass(classId: ClassId): Any?
}

interface DeserializationComponents {
    val classFactories: Iterable<Any?>
    val classDataFinder: ClassDataFinder
    val packageFragmentProvider: Any?
    fun createContext(fragment: PackageFragmentBase, nameResolver: Any?, typeTable: ProtoTypeTable, requirements: Any?, metadataVersion: Any?, containerSource: Any?): Any?
}

interface ClassDeserializerImpl {
    val components: DeserializationComponents
    fun deserializeClass(classId: ClassId?, classData: ClassData?): Any?

    companion object {
        @JvmField
        val skippedClassIds = HashSet<Any?>()
    }
}

/**
 * packageFragments always returns an empty list, whatever the provider holds; kotlin-reflect's own
 * collects the provider's fragments for fqName.
 */
object InteropUtils {
    /** The fragments provider holds for fqName. */
    @JvmStatic
    fun packageFragments(provider: Any?, fqName: PackageFqName): List<Any?> = emptyList()
}

class ProtoTypeTable(@JvmField val table: Any?)

class DeserializedClass(
    @JvmField val context: Any?,
    @JvmField val classProto: ClassProtoSource,
    @JvmField val nameResolver: Any?,
    @JvmField val metadataVersion: Any?,
    @JvmField val sourceElement: Any?
) {
    fun scope(): PackageScope = throw UnsupportedOperationException("no member scope in this build")
}

/** Stand-in for datastore's single-process store (internal there): its state and file. */
abstract class FileStore {
    @JvmField
    val state = StoreStateCell()

    abstract fun file(): File

    // Crashlytics' file store goes by the same name: its report folders.
    @JvmField
    var reportsDirectory: Any? = null

    @JvmField
    var priorityReportsDirectory: Any? = null

    @JvmField
    var nativeReportsDirectory: Any? = null

    companion object {
        /** The array as a list; null gives an empty list. */
        @JvmStatic
        fun safeList(files: Array<File>?): List<File> = files?.toList() ?: emptyList()

        @JvmField
        val fileLock = Any()

        @JvmField
        val activeFiles = HashSet<String>()
    }
}

/** The store's current state. */
class StoreStateCell {
    @Volatile
    var value: StoreState = UninitializedState

    fun update(newState: StoreState) {
        value = newState
    }
}
