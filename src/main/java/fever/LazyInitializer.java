/*
 * Builds or computes one value on demand, chosen by the integer kind: invoke switches on kind,
 * casts target to the class that branch expects, and returns the result. Results range from feed
 * adapters, view models and database helpers to compiled statements, annotation hash codes and a
 * reflective copy of a renderer configuration. createLauncher, createViewModel and annotationMap
 * hold branches that invoke delegates to, and each switches on kind again, so the constructor's
 * kind decides both the outer and the inner branch. A kind that does not match the target's real
 * class fails with ClassCastException at invoke time.
 */
package fever;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixtedex.shorttv.series.ui.PersonalSettingActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class LazyInitializer extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke: 0 to 28 each have a case, and any other value takes the
     * default branch, which copies a renderer configuration.
     */
    public final int kind;
    /**
     * Input of the chosen branch; its expected class depends on kind, and it is only read, never
     * reassigned.
     */
    public final Object target;

    public LazyInitializer(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Throws the given Throwable unchanged without declaring it, because generic erasure drops the
     * cast; checked exceptions such as those from reflective field access leave invoke as they
     * are, not wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Only kind 4 uses the GenreFragment branch; every other kind, including 6 from invoke, takes
     * the default branch and expects a RecommendShortPlayFragment with a fixed first argument of
     * 3.
     */
    public final HomeFeedAdapter createLauncher() {
        switch (this.kind) {
            case 4:
                GenreFragment feedFragment = (GenreFragment) this.target;
                int i = (int) feedFragment.variant;
                androidx.fragment.app.FragmentActivity requireActivity = feedFragment.requireActivity();
                NullChecks.checkExpression(requireActivity, "requireActivity(...)");
                return new HomeFeedAdapter(i, requireActivity, new ClickRouter(feedFragment, 0));
            default:
                RecommendShortPlayFragment recommendFragment = (RecommendShortPlayFragment) this.target;
                androidx.fragment.app.FragmentActivity requireActivity2 = recommendFragment.requireActivity();
                NullChecks.checkExpression(requireActivity2, "requireActivity(...)");
                return new HomeFeedAdapter(3, requireActivity2, new ClickRouter(recommendFragment, 2));
        }
    }

    /**
     * Scopes the view model to the hosting activity, not the dialog, so the dialog gets the same
     * PlayDetailViewModel instance the activity and its other fragments obtain. Kind 9 expects an
     * EpisodeRangeDialog; any other kind, in practice 10, expects an UnlockDialogFragment.
     */
    public final PlayDetailViewModel createViewModel() {
        switch (this.kind) {
            case 9:
                androidx.fragment.app.FragmentActivity requireActivity = ((EpisodeRangeDialog) this.target).requireActivity();
                NullChecks.checkExpression(requireActivity, "requireActivity(...)");
                androidx.lifecycle.ViewModelStore store = requireActivity.getViewModelStore();
                androidx.lifecycle.ViewModelProvider.Factory factory = requireActivity.getDefaultViewModelProviderFactory();
                androidx.lifecycle.viewmodel.CreationExtras extras = requireActivity.getDefaultViewModelCreationExtras();
                NullChecks.checkParameter(store, "store");
                NullChecks.checkParameter(factory, "factory");
                NullChecks.checkParameter(extras, "defaultCreationExtras");
                androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
                KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayDetailViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                // Local and anonymous classes have no qualified name, so no provider key can be
                // built and the request fails.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                }
                // The key is the default prefix plus the qualified class name, so a lookup by
                // class elsewhere in the same activity finds this same stored instance.
                return (PlayDetailViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            default:
                androidx.fragment.app.FragmentActivity requireActivity2 = ((UnlockDialogFragment) this.target).requireActivity();
                NullChecks.checkExpression(requireActivity2, "requireActivity(...)");
                androidx.lifecycle.ViewModelStore store2 = requireActivity2.getViewModelStore();
                androidx.lifecycle.ViewModelProvider.Factory factory2 = requireActivity2.getDefaultViewModelProviderFactory();
                androidx.lifecycle.viewmodel.CreationExtras extras2 = requireActivity2.getDefaultViewModelCreationExtras();
                NullChecks.checkParameter(store2, "store");
                NullChecks.checkParameter(factory2, "factory");
                NullChecks.checkParameter(extras2, "defaultCreationExtras");
                androidx.lifecycle.ViewModelProvider provider2 = new androidx.lifecycle.ViewModelProvider(store2, factory2, extras2);
                KClass modelClass2 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayDetailViewModel.class);
                String qualifiedName2 = modelClass2.getQualifiedName();
                if (qualifiedName2 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                }
                return (PlayDetailViewModel) provider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName2), modelClass2);
        }
    }

    /**
     * Every branch runs inside one try, and any Throwable, checked or not, is rethrown unchanged
     * through rethrow$.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int hashCode;
        try {
            switch (this.kind) {
                case 0:
                    // The file comes from the view model's own provider; its absolute path is
                    // registered in a set shared by all SeriesViewModel instances.
                    File invoke = (File) ((SeriesViewModel) this.target).fileProvider.invoke();
                    String absolutePath = invoke.getAbsolutePath();
                    // The check and the add happen under one lock, so two threads registering the
                    // same path cannot both pass; the second registration of a path always throws,
                    // and the path stays in the set after this call.
                    synchronized (SeriesViewModel.lock) {
                        Set<String> set = SeriesViewModel.activeFiles;
                        if (!set.contains(absolutePath)) {
                            NullChecks.checkExpression(absolutePath, "it");
                            set.add(absolutePath);
                        } else {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + invoke + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                    }
                    return invoke;
                case 1:
                    return NullChecks.scopeOf((kotlin.coroutines.CoroutineContext) this.target);
                case 2:
                    SharedStatement queryHolder = (SharedStatement) this.target;
                    String sql = queryHolder.createQuery();
                    BaseDatabase baseDatabase = (BaseDatabase) queryHolder.database;
                    // Both checks run before the open helper is touched, so a failing check stops
                    // before any database is opened for the compile.
                    baseDatabase.assertNotMainThread();
                    baseDatabase.assertNotSuspendingTransaction();
                    return baseDatabase.getOpenHelper().getWritableDatabase().compileStatement(sql);
                case 3:
                    DatabaseOpenHelper helperConfig = (DatabaseOpenHelper) this.target;
                    SQLiteOpenHelper helper;
                    // When there is no name or noBackupDir is off, the name goes to the helper as
                    // given; otherwise it becomes an absolute path under the context's no-backup
                    // files directory, so a name "app.db" ends as that directory plus "/app.db".
                    if (helperConfig.name == null || !helperConfig.noBackupDir) {
                        Context context = helperConfig.context;
                        String str = helperConfig.name;
                        DefaultOptions defaultOptions = new DefaultOptions(null, 10);
                        ErrorHandler errorHandler = helperConfig.callback;
                        helper = new DatabaseHelper(context, str, defaultOptions, errorHandler);
                    } else {
                        NullChecks.checkParameter(helperConfig.context, "context");
                        File noBackupFilesDir = helperConfig.context.getNoBackupFilesDir();
                        NullChecks.checkExpression(noBackupFilesDir, "context.noBackupFilesDir");
                        String databasePath = new File(noBackupFilesDir, helperConfig.name).getAbsolutePath();
                        DefaultOptions defaultOptions2 = new DefaultOptions(null, 10);
                        ErrorHandler errorHandler2 = helperConfig.callback;
                        helper = new DatabaseHelper(helperConfig.context, databasePath, defaultOptions2, errorHandler2);
                    }
                    // Set on the helper before it is returned, so the flag is already in place
                    // when the caller first opens the database.
                    helper.setWriteAheadLoggingEnabled(helperConfig.writeAheadLogging);
                    return helper;
                case 4:
                    return createLauncher();
                case 5:
                    FromNewTypeFragment fromNewTypeFragment = (FromNewTypeFragment) this.target;
                    Context requireContext = fromNewTypeFragment.requireContext();
                    NullChecks.checkExpression(requireContext, "requireContext(...)");
                    return new ClassifyAdapter(4, "", requireContext, new ClickRouter(fromNewTypeFragment, 1));
                case 6:
                    // createLauncher has no case for 6, so this kind takes its default,
                    // recommendation-fragment branch.
                    return createLauncher();
                case 7:
                    return ((BaseActivity) this.target).createBinding();
                case 8:
                    PersonalSettingActivity personalSettingActivity = (PersonalSettingActivity) this.target;
                    return new PersonalTagAdapter(personalSettingActivity, new SettingCallback() {});
                case 9:
                    return createViewModel();
                case 10:
                    // createViewModel has no case for 10, so this kind takes its default,
                    // unlock-dialog branch.
                    return createViewModel();
                case 11:
                    AreaDao searchHistoryDao = ((SearchViewModel) this.target).tagLazy.getValue();
                    String language = AppSettings.INSTANCE.getLanguage();
                    // Bind indexes start at 1: the current language fills the first placeholder
                    // and 3 the limit, so the query yields at most the three newest history rows
                    // in that language.
                    PlayCountQuery query = PlayCountQuery.acquire(2, "select * from t_search_history where lang==? order by createTime desc limit ?");
                    query.bindString(1, language);
                    query.bindLong(2, 3);
                    InvalidationTracker tracker = searchHistoryDao.database.invalidationTracker;
                    RowQueryCallable callable = new RowQueryCallable(searchHistoryDao, query, 0);
                    String[] tableNames = tracker.resolveTables(new String[]{"t_search_history"});
                    // every observed table has to be known to the tracker
                    for (String tableName : tableNames) {
                        Locale locale = Locale.US;
                        // Table names are lowercased with Locale.US before lookup, so matching
                        // ignores case and the device locale cannot change the letters.
                        if (!tracker.tableIdLookup.containsKey(tableName.toLowerCase(locale))) {
                            throw new IllegalArgumentException("There is no table with name ".concat(tableName).toString());
                        }
                    }
                    QueryContainer container = tracker.queryContainer;
                    // The result carries the resolved table names, so the tracker can tie changes
                    // to those tables to this query.
                    return new TrackedQueryResult((BaseDatabase) container.database, container, callable, tableNames);
                case 12:
                    DataProvider dataProvider = (DataProvider) this.target;
                    return new DataProviderWrapper(dataProvider);
                case 13:
                    return NullChecks.arrayIterator((Object[]) this.target);
                case 14:
                    return ((Iterable) this.target).iterator();
                case 15:
                    return TypeResolver.resolve(((LazyValue) this.target).get());
                case 16:
                    return new MutablePropertySetter((MutableProperty) this.target);
                case 17:
                    return new MutablePropertySetter((MutableProperty) this.target);
                case 18:
                    return new MutablePropertySetter((MutableProperty) this.target);
                case 19:
                    // Each upper bound of the type parameter becomes one UpperBound with a null
                    // second argument, in the original order.
                    List upperBounds = ((TypeParamHolder) this.target).javaTypeParam.getUpperBounds();
                    NullChecks.checkExpression(upperBounds, "descriptor.upperBounds");
                    Iterable<KotlinType> iterable = (Iterable) upperBounds;
                    // Capacity is the bounds' size when they form a collection, or 10 otherwise.
                    ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable, 10));
                    for (KotlinType kotlinType : iterable) {
                        arrayList.add(new UpperBound(kotlinType, null));
                    }
                    return arrayList;
                case 20:
                    // Sums, over all entries, the value's hash XOR 127 times the key's hash;
                    // arrays hash by content through Arrays.hashCode. Example: {"a" to int[]{1}}:
                    // key hash 97 times 127 is 12319, array hash 31+1 is 32, 32 XOR 12319 is
                    // 12351. An empty map gives 0.
                    Set<Map.Entry> entries = ((Map) this.target).entrySet();
                    int iHashCode = 0;
                    for (Map.Entry entry : entries) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof boolean[]) {
                            hashCode = Arrays.hashCode((boolean[]) value);
                        } else if (value instanceof char[]) {
                            hashCode = Arrays.hashCode((char[]) value);
                        } else if (value instanceof byte[]) {
                            hashCode = Arrays.hashCode((byte[]) value);
                        } else if (value instanceof short[]) {
                            hashCode = Arrays.hashCode((short[]) value);
                        } else if (value instanceof int[]) {
                            hashCode = Arrays.hashCode((int[]) value);
                        } else if (value instanceof float[]) {
                            hashCode = Arrays.hashCode((float[]) value);
                        } else if (value instanceof long[]) {
                            hashCode = Arrays.hashCode((long[]) value);
                        } else if (value instanceof double[]) {
                            hashCode = Arrays.hashCode((double[]) value);
                        } else if (value instanceof Object[]) {
                            hashCode = Arrays.hashCode((Object[]) value);
                        } else {
                            // A null value throws NullPointerException here, and every key must be
                            // a String or the cast fails.
                            hashCode = value.hashCode();
                        }
                        iHashCode += hashCode ^ (key.hashCode() * 127);
                    }
                    return iHashCode;
                case 21:
                    return ((ModuleHolder) ((ClassifierSource) this.target).getPackageMember(DispatchLambdaHelper.moduleKey)).moduleContext;
                case 22:
                    JvmBuiltInsHolder jvmBuiltInsHolder = (JvmBuiltInsHolder) this.target;
                    // The initializer runs at most once: it is cleared after a successful call, so
                    // a later invoke with the same holder throws AssertionError. If the
                    // initializer itself throws, it stays set.
                    Function0 function0 = jvmBuiltInsHolder.initializer;
                    if (function0 != null) {
                        JvmBuiltInsInstance jvmBuiltIns = (JvmBuiltInsInstance) function0.invoke();
                        jvmBuiltInsHolder.initializer = null;
                        return jvmBuiltIns;
                    }
                    throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                case 23:
                    DeferredModule deferredModule = (DeferredModule) this.target;
                    // Applies the stored factory to the stored argument; the result is not cached
                    // here, so each invoke calls the factory again.
                    return (ModuleContext) deferredModule.factory.invoke(deferredModule.argument);
                case 24:
                    ResolverHolder resolverHolder = (ResolverHolder) this.target;
                    return resolverHolder.resolver.findClass(resolverHolder.classId).get();
                case 25:
                    AnnotationMeta annotationMeta = (AnnotationMeta) this.target;
                    // Lists the primary label, then the migration label with its prefix if
                    // present, then one "@key:label" per override in the map's iteration order.
                    // Example: labels P and M with override x to O give ["P", "under-migration:M",
                    // "@x:O"].
                    ArrayList<String> stringList = new ArrayList<>();
                    stringList.add(annotationMeta.primary.label);
                    ErrorPolicy errorPolicy = annotationMeta.migration;
                    if (errorPolicy != null) {
                        stringList.add("under-migration:" + errorPolicy.label);
                    }
                    Iterator<Map.Entry> it = ((Set<Map.Entry>) annotationMeta.overrides.entrySet()).iterator();
                    while (it.hasNext()) {
                        Map.Entry next = it.next();
                        stringList.add("@" + next.getKey() + ":" + ((ErrorPolicy) next.getValue()).label);
                    }
                    return (String[]) stringList.toArray(new String[0]);
                case 26:
                    Map map = java.util.Collections.EMPTY_MAP;
                    ValueKind valueKind = ((AnnotationValues2) this.target).d;
                    AnnotationValue annotationValue = valueKind instanceof AnnotationValue ? (AnnotationValue) valueKind : null;
                    // Same computation as kind 26 in annotationMap: the map stays empty unless the
                    // value is an annotation value whose enum entry name is found in
                    // AnnotationCache.byName.
                    NameHolder nameHolder = annotationValue != null ? (NameHolder) AnnotationCache.byName.get(ClassRelativeName.of(((EnumAnnotationValue) annotationValue).entry.name()).asString()) : null;
                    Pair enumEntryValue = nameHolder != null ? new Pair(NameLists.listOf(BuiltInNames.annotationTarget), ClassRelativeName.of(nameHolder.name())) : null;
                    map = enumEntryValue != null ? NullChecks.mapOf(new Pair(AnnotationKeys.entryKey, enumEntryValue)) : null;
                    return map == null ? java.util.Collections.EMPTY_MAP : map;
                case 27:
                    // annotationMap has no case for 27, so this kind reaches its default branch,
                    // which builds the values map.
                    return annotationMap();
                case 28:
                    ValueConverter valueConverter = (ValueConverter) this.target;
                    // Member lookups that resolve to null are skipped, so the returned array can
                    // be shorter than the member map.
                    Iterable members = ((Map) CoroutineLauncher.getLazyValue(valueConverter.descriptor.members, PropertyRefs.properties[0])).values();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : members) {
                        ResolvedModuleContext moduleContext = ((ResolverComponents) valueConverter.context.components).resolver.resolve(valueConverter.descriptor, (MemberEntry) obj);
                        if (moduleContext != null) {
                            arrayList2.add(moduleContext);
                        }
                    }
                    return (ModuleContext[]) arrayList2.toArray(new ModuleContext[0]);
                default:
                    // Builds a fresh ResolverConfig, copies every non-static observable-property
                    // field from the current config into it, adds two default package names to its
                    // entries, marks it initialized and wraps it in a new renderer. The original
                    // config is left unchanged.
                    ConfiguredRenderer contextHolder = (ConfiguredRenderer) this.target;
                    ResolverConfig config = contextHolder.config;
                    ResolverConfig copyOf = new ResolverConfig();
                    Field[] declaredFields = ResolverConfig.class.getDeclaredFields();
                    NullChecks.checkExpression(declaredFields, "this::class.java.declaredFields");
                    for (Field field : declaredFields) {
                        int modifiers = field.getModifiers();
                        // static fields are not copied
                        if ((modifiers & 8) == 0) {
                            // Fields may be private, so access is opened before reading and
                            // writing them reflectively.
                            field.setAccessible(true);
                            Object properties2 = field.get(config);
                            // Only fields holding an ObservableProperty delegate are copied; any
                            // other field keeps the value the new config's constructor gave it.
                            kotlin.properties.ObservableProperty provider = properties2 instanceof kotlin.properties.ObservableProperty ? (kotlin.properties.ObservableProperty) properties2 : null;
                            if (provider != null) {
                                String name = field.getName();
                                NullChecks.checkExpression(name, "field.name");
                                kotlin.text.StringsKt.startsWith(name, "is", false);
                                KClass configClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResolverConfig.class);
                                String fieldName = field.getName();
                                String getterName = field.getName();
                                NullChecks.checkExpression(getterName, "field.name");
                                // Capitalizes the first letter to form the getter name, so field
                                // "mode" gives "getMode"; an empty name would give plain "get".
                                if (getterName.length() > 0) {
                                    getterName = Character.toUpperCase(getterName.charAt(0)) + getterName.substring(1);
                                }
                                kotlin.jvm.internal.PropertyReference1Impl key2 = new kotlin.jvm.internal.PropertyReference1Impl(configClass, fieldName, "get" + getterName);
                                Object value2 = provider.getValue(config, key2);
                                // Each copied value is wrapped in a new Binding tied to the copy,
                                // so the copy and the original do not share property delegates.
                                field.set(copyOf, new Binding(value2, copyOf));
                            }
                        }
                    }
                    // Runs after the field copy, so the two defaults are added to the copied
                    // entries rather than overwritten; a set union keeps one of each if they are
                    // already present.
                    copyOf.setEntries(kotlin.collections.SetsKt.plus(copyOf.getEntries(), (Iterable) kotlin.collections.ArraysKt.toList(new PackageFqName[]{BuiltInNames.firstDefault, BuiltInNames.secondDefault})));
                    // Set last, after every field and the entries are in place.
                    copyOf.initialized = true;
                    return new ConfiguredRenderer(copyOf);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Kind 26 builds an enum-entry map; any other kind, in practice 27, builds a values map. Both
     * return an empty map instead of null when nothing applies.
     */
    public final Map annotationMap() {
        Delegate delegateA;
        Map mapA = java.util.Collections.EMPTY_MAP;
        switch (this.kind) {
            case 26:
                ValueKind valueKind = ((AnnotationValues2) this.target).d;
                AnnotationValue annotationValue = valueKind instanceof AnnotationValue ? (AnnotationValue) valueKind : null;
                NameHolder nameHolder = annotationValue != null ? (NameHolder) AnnotationCache.byName.get(ClassRelativeName.of(((EnumAnnotationValue) annotationValue).entry.name()).asString()) : null;
                Pair enumEntryValue = nameHolder != null ? new Pair(NameLists.listOf(BuiltInNames.annotationTarget), ClassRelativeName.of(nameHolder.name())) : null;
                mapA = enumEntryValue != null ? NullChecks.mapOf(new Pair(AnnotationKeys.entryKey, enumEntryValue)) : null;
                return mapA == null ? java.util.Collections.EMPTY_MAP : mapA;
            default:
                ValueKind valueKind2 = ((AnnotationValues2) this.target).d;
                // An array value supplies its elements, a single annotation value becomes a
                // one-element list, and any other value kind yields the empty map.
                if (valueKind2 instanceof ArrayKind) {
                    delegateA = AnnotationCache.fromValues(((ArrayLike) (ArrayKind) valueKind2).getValues());
                } else {
                    delegateA = valueKind2 instanceof AnnotationValue ? AnnotationCache.fromValues(kotlin.collections.CollectionsKt.listOf(valueKind2)) : null;
                }
                mapA = delegateA != null ? NullChecks.mapOf(new Pair(AnnotationKeys.valuesKey, delegateA)) : null;
                return mapA == null ? java.util.Collections.EMPTY_MAP : mapA;
        }
    }
}
