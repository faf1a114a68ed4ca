/*
 * Implements one arity-one function whose behaviour is chosen by caseId, with receiver holding the
 * object that each case captured. invoke(Any?) dispatches on caseId. Some cases do their work
 * inline, and others hand off to typeFor, matches, onDataChanged or invoke(Throwable?), all of
 * which switch on the same caseId. The cases range from refreshing list pages and adapters to
 * rendering type projections, filtering reflected methods, reading annotations through reflection
 * and deserializing classes. Both fields are fixed at construction, so a caller must pair each
 * caseId with a receiver of the type that case casts to; any mismatch throws ClassCastException on
 * first use.
 */
package fever

import com.ixtedex.shorttv.series.ui.PersonalSettingActivity
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.collections.AbstractCollection as CollectionBase
import kotlin.collections.MutableSet as CollectingSet
import kotlin.reflect.KTypeProjection as ProjectionInfo
import fever.ClassRelativeName as SimpleName
import fever.ClosedState as FailedState
import fever.DescriptorBuilder as FunctionSignatureBuilder
import fever.FutureHolder as FutureHandle
import fever.KotlinType as ResolvedType
import fever.KotlinTypeRefiner as TypeRefiner
import fever.PackageFqName as QualifiedName
import fever.PrimitiveType as PrimitiveKind

private typealias CallableDeclaration = CallableMember

class CaseLambda(@JvmField val receiver: Any?, @JvmField val caseId: Int) : LambdaBase<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reached from invoke for cases 13, 25 and 26. Case 13 builds an array type from the
     * receiver's element kind, and case 25 asks the builtins for the receiver primitive's type.
     * Every other case, in practice 26, returns the receiver itself as the type and ignores
     * module.
     */
    fun typeFor(module: ClassifierSource): ResolvedType {
        return when (caseId) {
            13 -> module.builtIns().arrayTypeOf((receiver as ArrayTypeSource).elementKind())
            25 -> module.builtIns().typeOf(receiver as PrimitiveKind)
            else -> receiver as ResolvedType
        }
    }

    /**
     * Reached from invoke for cases 12 and 15. Case 12 only ever accepts members whose kind is 1,
     * and then looks up the containing class's name in mappedClasses. Every other case, in
     * practice 15, checks the receiver's signature in knownSignatures, so its result never depends
     * on member.
     */
    fun matches(member: CallableMember): Boolean {
        return when (caseId) {
            12 -> {
                if (member.kind == 1) {
                    val classDeclaration = member.containingDeclaration as ClassDeclaration
                    MappedClassRegistry.mappedClasses.containsKey(DeclarationNames.unsafeNameOf(classDeclaration))
                } else {
                    false
                }
            }
            else -> SignatureRegistry.knownSignatures.containsKey(JvmClasses.signatureOf(receiver as SignatureSource))
        }
    }

    fun onDataChanged(list: List<*>?) {
        when (caseId) {
            5 -> {
                // The !! throws NullPointerException on a null list. An empty list leaves the page
                // as it was.
                if (!list!!.isEmpty()) {
                    // sortData gets a fresh ArrayList holding the same elements rather than the
                    // caller's list object.
                    val copy = ArrayList<Any?>()
                    copy.addAll(list)
                    val page = receiver as GenderSortPage
                    // only built for logging
                    val logString = "Gender " + page.gender + " all origin data changed\uff0c start sort again"
                    page.sortData(copy)
                }
            }
            6 -> {
                val page = receiver as SortedListPage
                // Unlike case 5, cases 6 and 7 have no empty check, so an empty list is submitted
                // as is.
                page.submitData(list!!)
            }
            7 -> {
                val page = receiver as SortedGridPage
                page.submitData(list!!)
            }
            else -> {
                val tags = ArrayList<Any?>()
                val items = ArrayList<PersonalTagModel>()
                // Every sub-genre is offered (male and female are the gender choice, not tags); the
                // list argument is not used in this branch.
                val otherGenders = SubGenre.entries.toTypedArray()
                // Builds one tag model per SubGenre entry, in declaration order, from each entry's
                // id and label resource.
                for (gender in otherGenders) {
                    items.add(PersonalTagModel(gender.id, gender.labelResId))
                }
                tags.addAll(items)
                // Clearing and then adding replaces the adapter's whole tag list, and
                // notifyDataSetChanged then redraws every row, since no finer change is reported.
                val adapter = (receiver as PersonalSettingActivity).tagAdapterDelegate.value as PersonalTagAdapter
                adapter.tags.clear()
                adapter.tags.addAll(tags)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Side-effect cases return Unit. Any caseId without its own branch, such as 2 or anything
     * above 28, lands in the final else.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Cases 0 and 1 both forward to invoke(Throwable?), which tells them apart by
                // caseId.
                invoke(p1 as Throwable?)
                Unit
            }
            1 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            3 -> {
                val item = p1 as KeyedItem
                // Case 3 is a predicate that is true when the item's key equals the receiver's key
                // under ==.
                item.key == (receiver as KeyedItem).key
            }
            4 -> {
                val event = p1 as AreaChangedEvent
                val page = receiver as ScheduleTabPage
                // Case 4 does nothing when the page ignores area changes or the area code is
                // unchanged. Otherwise the new code is stored before any sorting, so it is kept
                // even when no data exists yet.
                if (!page.ignoreAreaChanges && page.areaCode != event.areaCode) {
                    page.areaCode = event.areaCode
                    // A null current value means no data has been loaded, and only the area code
                    // changes.
                    val list = ScheduleStore.allData.currentValue() as List<*>?
                    if (list != null) {
                        // log messages below are only built for logging
                        val areaLog = "TAB PAGE -> " + page::class.simpleName + " Area Change to " + page.areaCode
                        // The sort runs at once only while the page is not resumed. A resumed page
                        // just gets refreshPending set, leaving the re-sort to whatever code reads
                        // that flag.
                        if (!page.isResumed) {
                            val sortLog = page::class.simpleName + " data start sort again in pause state"
                            page.sortData(list)
                        } else {
                            page.refreshPending = true
                            val scheduleLog = "Schedule Data Refresh By Area Code Changed, " + page::class.simpleName +
                                " data need to sort again while go to  pause state"
                        }
                    }
                }
                Unit
            }
            5 -> {
                // Cases 5 to 8 all route the list through onDataChanged.
                onDataChanged(p1 as List<*>?)
                Unit
            }
            6 -> {
                onDataChanged(p1 as List<*>?)
                Unit
            }
            7 -> {
                onDataChanged(p1 as List<*>?)
                Unit
            }
            8 -> {
                onDataChanged(p1 as List<*>?)
                Unit
            }
            9 -> {
                // Case 9 renders one element of the receiver collection. The collection itself
                // prints as "(this Collection)", which keeps a self-containing collection from
                // recursing forever, and a null element prints as "null".
                if (p1 === (receiver as CollectionBase<*>)) "(this Collection)" else p1.toString()
            }
            10 -> {
                // Case 10 appends each string to the receiver list, and a non-String argument
                // fails the cast.
                val value = p1 as String
                (receiver as ArrayList<String>).add(value)
                Unit
            }
            11 -> {
                val projection = p1 as ProjectionInfo
                val variance = projection.variance
                // A null variance marks a star projection, rendered as "*".
                if (variance == null) {
                    "*"
                } else {
                    val type: KType? = projection.type
                    val typeImpl = type as? TypeImpl
                    // A TypeImpl renders through renderName(true), and any other KType falls back
                    // to toString().
                    val rendered = typeImpl?.renderName(true) ?: type.toString()
                    // Ordinals follow KVariance: 0 invariant, 1 in, 2 out. For example, an OUT
                    // projection whose type renders as T yields "out T", and an invariant one
                    // yields just "T".
                    when (variance.ordinal) {
                        0 -> rendered
                        1 -> "in $rendered"
                        2 -> "out $rendered"
                        else -> throw UnmatchedBranchException(0, 0)
                    }
                }
            }
            12 -> matches(p1 as CallableMember)
            13 -> typeFor(p1 as ClassifierSource)
            14 -> {
                val method = p1 as Method
                // Case 14 filters reflected methods. Synthetic methods are always rejected, and
                // for a class that is not an enum every other method is accepted.
                if (method.isSynthetic) {
                    false
                } else if (!(receiver as JavaClassWrapper).klass.isEnum) {
                    true
                } else {
                    // an enum's generated values() and valueOf(String) are skipped
                    val name = method.name
                    if (name == "values") {
                        // Only a no-argument values() is rejected; an overload of values that
                        // takes parameters is kept.
                        method.parameterTypes.isNotEmpty()
                    } else if (name == "valueOf" && Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))) {
                        false
                    } else {
                        true
                    }
                }
            }
            15 -> matches(p1 as CallableMember)
            16 -> {
                val fqName = p1 as QualifiedName
                // Case 16 keeps each entry whose key equals fqName or fqName's parent. A root name
                // has no parent, so only an exact match counts for it.
                val values = (receiver as QualifiedNameMap).values
                val matching = LinkedHashMap<Any?, Any?>()
                for (entry in values.entries) {
                    val key = entry.key as QualifiedName
                    if (fqName != key) {
                        // For example, with fqName a.b.c, keys a.b.c and a.b both match, while key
                        // a is skipped.
                        if ((if (fqName.isRoot()) null else fqName.parent()) != key) {
                            continue
                        }
                    }
                    matching[entry.key] = entry.value
                }
                if (matching.isEmpty()) {
                    null
                } else {
                    // the entry whose name leaves the shortest remainder wins
                    matching.entries.minByOrNull {
                        QualifiedNames.tail(it.key as QualifiedName, fqName).asString().length
                    }?.value
                }
            }
            17 -> {
                val annotation = p1 as JavaAnnotationModel
                val holder = receiver as LazyAnnotations
                // Case 17 maps the annotation using the holder's context and mapping mode.
                AnnotationMapping.mapAnnotation(holder.context, annotation, holder.mappingMode)
            }
            18 -> {
                val typeParameter = p1 as JavaTypeParam
                val resolver = receiver as TypeParameterResolver
                val index = resolver.typeParameters[typeParameter] as Int?
                if (index == null) {
                    null
                } else {
                    val context = resolver.context
                    val childContext = ResolveContext(context.components, resolver, context.qualifiers)
                    val containing = resolver.containingDeclaration
                    val annotatedContext = ContextCopies.withAnnotations(childContext, containing.annotations)
                    // The child context names this resolver and carries the containing
                    // declaration's annotations. The final index is the resolver's offset plus the
                    // local one; for example, offset 2 and index 1 give 3.
                    LazyTypeParameter(annotatedContext, typeParameter, resolver.indexOffset + index, containing)
                }
            }
            19 -> {
                val method = p1 as JavaMethodWrapper
                // Case 19 applies the receiver's predicate first, and a method it rejects is
                // dropped without further checks.
                if (!((receiver as MemberFilter).predicate.invoke(method) as Boolean)) {
                    false
                } else {
                    val declaringClass = (method.member() as Method).declaringClass
                    var isObjectMethod = false
                    // Only methods declared on an interface are checked for being Object methods;
                    // methods declared on classes pass.
                    if (declaringClass.isInterface) {
                        // toString(), hashCode() and equals(Object) declared again on an interface
                        isObjectMethod = when (method.name().asString()) {
                            "toString" -> method.valueParameters().isEmpty()
                            "hashCode" -> method.valueParameters().isEmpty()
                            "equals" -> {
                                // The equals test looks at the first value parameter. A missing
                                // parameter, or one whose type is not a classifier type naming
                                // java.lang.Object, leaves isObjectMethod false, so the method is
                                // kept.
                                val parameter = CollectionHelpers.firstOrNull(method.valueParameters()) as JavaParamModel?
                                val classifierType = parameter?.type as? ClassifierJavaType
                                val classifier = (classifierType as ClassifierTypeBase?)?.classifier
                                classifier is JavaClassLike &&
                                    (classifier as JavaClassWrapper).fqName().asString() == "java.lang.Object"
                            }
                            else -> false
                        }
                    }
                    // The method is kept unless it redeclares one of the three Object methods.
                    !isObjectMethod
                }
            }
            20 -> {
                // Case 20 only casts the refiner and then builds a fresh scope from the receiver
                // class. The fourth argument is true exactly when additionalInfo is non-null.
                p1 as TypeRefiner
                val javaClass = receiver as LazyJavaClass
                JavaClassScope(
                    javaClass.context,
                    javaClass,
                    javaClass.javaClassModel,
                    javaClass.additionalInfo != null,
                    javaClass.parentScope
                )
            }
            21 -> {
                val function = p1 as FunctionSignatureBuilder
                // Case 21 sets the builder's return type to java/util/Spliterator, passing the
                // same qualifier constant twice.
                function.setReturnTypeWithValues(
                    "java/util/" + "Spliterator",
                    QualifierConstants.NOT_PLATFORM,
                    QualifierConstants.NOT_PLATFORM
                )
                Unit
            }
            22 -> {
                val member: CallableDeclaration = p1 as CallableMember
                // Case 22 picks the value parameter at the receiver's index and returns its type.
                // An index beyond the member's parameter list throws.
                val type = (member.valueParameters()[(receiver as ValueParameterImpl).index] as VariableDeclaration).type
                type
            }
            23 -> {
                val kotlinClass = p1 as KotlinBinaryClass
                val loader = receiver as AnnotationLoader
                val memberAnnotations = HashMap<Any?, Any?>()
                val constants = HashMap<Any?, Any?>()
                // Case 23 never fills defaultValues, so the storage always receives it empty.
                val defaultValues = HashMap<Any?, Any?>()
                val visitor = MemberVisitor(loader, memberAnnotations, constants)
                val klass = (kotlinClass as ReflectBinaryClass).klass
                for (method in klass.declaredMethods) {
                    val name = SimpleName.identifier(method.name)
                    // The descriptor joins the parameter descriptors inside parentheses, followed
                    // by the return type's. A method taking one parameter with descriptor D and
                    // returning R becomes "(D)R".
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(ReflectClasses.descriptorOf(parameterType))
                    }
                    val desc = builder.append(")").append(ReflectClasses.descriptorOf(method.returnType)).toString()
                    val methodVisitor = visitor.visitMethod(name, desc)
                    for (annotation in method.declaredAnnotations) {
                        val annotationClass = JvmClasses.javaClassOf(JvmClasses.annotationKClass(annotation))
                        val classId = ReflectClassUtils.getClassId(annotationClass)
                        val source = AnnotationSource(annotation)
                        // Method-level annotations load through the owner's loader into the method
                        // visitor's list. A null argument visitor means no arguments are read for
                        // that annotation.
                        val argumentVisitor = methodVisitor.owner.loader.loadAnnotation(classId, source, methodVisitor.annotations)
                        if (argumentVisitor != null) {
                            AnnotationArguments.visitArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    // Method parameter annotations line up with parameters from index 0, with no
                    // offset.
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = JvmClasses.javaClassOf(JvmClasses.annotationKClass(annotation))
                            val argumentVisitor = methodVisitor.visitParameterAnnotation(
                                index,
                                ReflectClassUtils.getClassId(annotationClass),
                                AnnotationSource(annotation)
                            )
                            if (argumentVisitor != null) {
                                AnnotationArguments.visitArguments(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    // visitEnd follows all of this method's annotations, so each method is closed
                    // before the next one opens.
                    methodVisitor.visitEnd()
                }
                for (constructor in klass.declaredConstructors) {
                    val name = ReservedNames.constructorName
                    val builder = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        builder.append(ReflectClasses.descriptorOf(parameterType))
                    }
                    // Constructors use the reserved constructor name and always describe a void
                    // return.
                    val desc = builder.append(")V").toString()
                    val methodVisitor = visitor.visitMethod(name, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        val annotationClass = JvmClasses.javaClassOf(JvmClasses.annotationKClass(annotation))
                        val classId = ReflectClassUtils.getClassId(annotationClass)
                        val source = AnnotationSource(annotation)
                        val argumentVisitor = methodVisitor.owner.loader.loadAnnotation(classId, source, methodVisitor.annotations)
                        if (argumentVisitor != null) {
                            AnnotationArguments.visitArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    // A constructor with no parameter annotation arrays is skipped entirely.
                    if (parameterAnnotations.isNotEmpty()) {
                        // parameters without annotation entries (e.g. synthetic ones) come first
                        val offset = constructor.parameterTypes.size - parameterAnnotations.size
                        // For example, with 3 parameter types and 2 annotation arrays the offset
                        // is 1, so annotation array 0 is reported for parameter 1.
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationClass = JvmClasses.javaClassOf(JvmClasses.annotationKClass(annotation))
                                val argumentVisitor = methodVisitor.visitParameterAnnotation(
                                    index + offset,
                                    ReflectClassUtils.getClassId(annotationClass),
                                    AnnotationSource(annotation)
                                )
                                if (argumentVisitor != null) {
                                    AnnotationArguments.visitArguments(argumentVisitor, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    methodVisitor.visitEnd()
                }
                for (field in klass.declaredFields) {
                    val name = SimpleName.identifier(field.name)
                    val desc = ReflectClasses.descriptorOf(field.type)
                    val signature = ProtoHelpers.fieldSignature(name.asString(), desc)
                    val annotations = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = JvmClasses.javaClassOf(JvmClasses.annotationKClass(annotation))
                        val classId = ReflectClassUtils.getClassId(annotationClass)
                        val source = AnnotationSource(annotation)
                        // Fields get no per-member visitor; annotations collect in a local list
                        // through the visitor's loader.
                        val argumentVisitor = visitor.loader.loadAnnotation(classId, source, annotations)
                        if (argumentVisitor != null) {
                            AnnotationArguments.visitArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    // A field is stored under its signature only when at least one annotation was
                    // collected.
                    if (annotations.isNotEmpty()) {
                        visitor.memberAnnotations.put(signature, annotations)
                    }
                }
                // Returns the maps that were handed to MemberVisitor together with the empty
                // defaultValues map.
                AnnotationsStorage(memberAnnotations, constants, defaultValues)
            }
            24 -> {
                (receiver as CollectingSet<Any?>).add(p1)
                Unit
            }
            25 -> typeFor(p1 as ClassifierSource)
            26 -> typeFor(p1 as ClassifierSource)
            27 -> {
                val fqName = p1 as QualifiedName
                val provider = receiver as PackageFragmentProviderBase
                // Case 27 initializes a found fragment with the provider's components before
                // returning it, and a missing one comes back as null.
                val fragment = provider.findPackage(fqName)
                if (fragment != null) {
                    fragment.initialize(provider.components)
                }
                fragment
            }
            28 -> {
                val key = p1 as ClassLookupKey
                val deserializer = receiver as ClassDeserializerImpl
                val components = deserializer.components
                // Case 28 asks the class factories first, and the first non-null class wins.
                for (factory in components.classFactories) {
                    val created = (factory as ClassFactory).createClass(key.classId)
                    if (created != null) {
                        return created
                    }
                }
                val classId = key.classId
                // Skipped class ids return null before any class data is looked up.
                if (ClassDeserializerImpl.skippedClassIds.contains(classId)) {
                    return null
                }
                // Class data carried by the key is preferred over the finder, and if neither has
                // any the result is null.
                val classData = key.classData ?: components.classDataFinder.findClassData(classId) ?: return null
                val outerClassId = classId.outerClassId
                val nameResolver = classData.nameResolver
                val classProto = classData.classProto
                val metadataVersion = classData.metadataVersion
                val context = if (outerClassId == null) {
                    // top-level class: look for a package fragment that declares it
                    val packageFqName = classId.packageFqName
                    var fragment: PackageFragmentBase? = null
                    // The first fragment that is not a DeserializedPackage is taken at once. A
                    // deserialized fragment is chosen only when its scope lists the class's short
                    // name.
                    for (candidate in InteropUtils.packageFragments(components.packageFragmentProvider, packageFqName)) {
                        val packageFragment = candidate as PackageFragmentBase
                        if (packageFragment !is DeserializedPackage) {
                            fragment = packageFragment
                            break
                        }
                        val shortName = classId.shortClassName
                        if ((packageFragment.memberScope() as PackageScope).classNames().contains(shortName)) {
                            fragment = packageFragment
                            break
                        }
                    }
                    if (fragment == null) {
                        return null
                    }
                    val typeTable = ProtoTypeTable(classProto.typeTable)
                    val requirements = ProtoHelpers.requirementTableOf(classProto.versionRequirementTable)
                    // The context is built from the chosen fragment and the class proto's type and
                    // requirement tables, with null as the last argument.
                    deserializer.components.createContext(fragment, nameResolver, typeTable, requirements, metadataVersion, null)
                } else {
                    // nested class: the outer class must be known and declare it
                    val outerClass = deserializer.deserializeClass(outerClassId, null) as? DeserializedClass ?: return null
                    val shortName = classId.shortClassName
                    if (!outerClass.scope().classNames().contains(shortName)) {
                        return null
                    }
                    outerClass.context
                }
                // Both paths end here, building the class in the context they chose.
                DeserializedClass(context, classProto, nameResolver, metadataVersion, classData.source)
            }
            else -> {
                // The ClassId is only type-checked. The result is the receiver's containerSource,
                // or ElementSource.none when that is null.
                p1 as ClassId
                (receiver as DeserializedPackage).containerSource ?: ElementSource.none
            }
        }
    }

    /**
     * Case 0 completes work on a FileStore: a failure is first recorded as a FailedState, and then
     * the file's path is removed from activeFiles whether or not there was an error. That removal
     * happens under fileLock, which guards the shared set.
     */
    fun invoke(e: Throwable?) {
        when (caseId) {
            0 -> {
                if (e != null) {
                    (receiver as FileStore).state.update(FailedState(e))
                }
                val store = receiver as FileStore
                synchronized(FileStore.fileLock) {
                    FileStore.activeFiles.remove(store.file().absolutePath)
                }
            }
            else -> {
                // Any other case, in practice 1, settles a future. A null error requires the
                // future to be done already and otherwise throws IllegalArgumentException, while a
                // CancellationException cancels it with interruption.
                val handle = receiver as FutureHandle
                if (e == null) {
                    require(handle.future.isDone)
                } else if (e is CancellationException) {
                    handle.future.cancel(true)
                } else {
                    // One wrapping level is removed: a failure whose cause is an IOException sets
                    // that IOException, and a failure without a cause is set as is.
                    handle.future.setException(e.cause ?: e)
                }
            }
        }
    }
}
