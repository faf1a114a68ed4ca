package fever

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Stand-ins for the library internals (kotlin-reflect's descriptors, annotation arguments, scopes and
// renderer options; no counterpart is served under these names) as
// LazyInitializer's library cases 13 to 28 reach them: only the members those cases use. No job of
// the app reaches these cases.

/** A type parameter's descriptor: its upper bounds. */
interface TypeParamDescriptor {
    fun getUpperBounds(): List<KotlinType>
}

/** A reflected type parameter (kotlin-reflect's KTypeParameterImpl). */
class TypeParamHolder(@JvmField val javaTypeParam: TypeParamDescriptor)

/** A reflected type (kotlin-reflect's KTypeImpl): the type and how to compute its Java type. */
class UpperBound(@JvmField val type: KotlinType, @JvmField val computeJavaType: (() -> Any?)?)

/** A module capability: the scope it provides. */
open class ModuleHolder(@JvmField val moduleContext: Any?)

object DispatchLambdaHelper {
    /** The key the module's capability is found under. */
    @JvmField
    val moduleKey = PackageFqName("kotlin.reflect.jvm.internal.moduleCapability")
}

/** Holds the JVM built-ins' initializer until it has run once. */
class JvmBuiltInsHolder(@JvmField var initializer: (() -> Any?)?)

/** The JVM built-ins. */
interface JvmBuiltInsInstance

/** A module scope made by factory from argument, when first needed. */
class DeferredModule(@JvmField val factory: (Any?) -> Any?, @JvmField val argument: Any?)

/** Finds classes by id; the found class is handed out by get. */
interface ClassResolver {
    fun findClass(classId: Any?): Provider
}

class ResolverHolder(@JvmField val resolver: ClassResolver, @JvmField val classId: Any?)

/** A Java annotation's argument. */
interface ValueKind

/** An enum entry as an annotation argument. */
interface AnnotationValue : ValueKind

/** An enum entry argument read through reflection. */
class EnumAnnotationValue(@JvmField val entry: Enum<*>) : AnnotationValue

/** An array as an annotation argument. */
interface ArrayKind : ValueKind

interface ArrayLike {
    fun getValues(): List<*>
}

/** A Java annotation's descriptor: its first argument (kotlin-reflect's JavaAnnotationDescriptor). */
open class AnnotationValues2(@JvmField val d: ValueKind?)

/** A Kotlin retention or target, by name. */
class NameHolder(private val entryName: String) {
    fun name(): String = entryName
}

/** An array constant of annotation arguments. */
class Delegate(@JvmField val values: List<*>)

/**
 * Each name in byName maps to a holder of that same name, so CLASS stays CLASS, unlike
 * kotlin-reflect, which maps Java's CLASS retention to Kotlin's BINARY.
 */
object AnnotationCache {
    /** Kotlin's retentions by the name of the Java retention they stand for. */
    @JvmField
    val byName: Map<String, NameHolder> = listOf("RUNTIME", "CLASS", "SOURCE").associateWith { NameHolder(it) }

    /** The arguments as one array constant. */
    @JvmStatic
    fun fromValues(values: List<*>): Delegate = Delegate(values)
}

object NameLists {
    /** The id of the top-level class named fqName. */
    @JvmStatic
    fun listOf(fqName: PackageFqName): ClassId {
        val name = fqName.asString()
        val dot = name.lastIndexOf('.')
        return ClassId(PackageFqName(if (dot < 0) "" else name.substring(0, dot)), ClassRelativeName.identifier(name.substring(dot + 1)))
    }
}

object AnnotationKeys {
    @JvmField
    val entryKey: ClassRelativeName = ClassRelativeName.identifier("value")

    @JvmField
    val valuesKey: ClassRelativeName = ClassRelativeName.identifier("allowedTargets")
}

/** A package's compiled parts, computed lazily by members. */
class PackagePartsHolder(@JvmField val members: () -> Map<*, *>)

class ValueConverter(@JvmField val descriptor: PackagePartsHolder, @JvmField val context: ResolveContext)

object PropertyRefs {
    /** The delegated property references; the lazy values here do not read them. */
    @JvmField
    val properties = arrayOfNulls<Any>(1)
}

/** A compiled package part. */
interface MemberEntry

/** A package part's scope. */
interface ResolvedModuleContext : ModuleContext

interface MemberResolver {
    fun resolve(descriptor: PackagePartsHolder, entry: MemberEntry): ResolvedModuleContext?
}

/** Renderer options (kotlin-reflect's DescriptorRendererOptionsImpl); locked once initialized. */
class ResolverConfig {
    @JvmField
    var initialized = false

    /** The type annotations the renderer leaves out. */
    var entries: Set<PackageFqName> by Binding(emptySet(), this)
}

/** An option's value; changing it once the options are locked fails. */
class Binding<T>(initialValue: T, private val options: ResolverConfig) : ObservableProperty<T>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
        check(!options.initialized) { "Cannot modify readonly DescriptorRendererOptions" }
        return true
    }
}

/** A renderer over its options (kotlin-reflect's DescriptorRendererImpl). */
class ConfiguredRenderer(@JvmField val config: ResolverConfig)
