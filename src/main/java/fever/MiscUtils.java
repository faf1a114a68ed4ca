/*
 * Static helpers of several kinds: rectangle tests for picking the next focus target in one of
 * four directions, reflection over generic Types built on Gson's internal helpers, Android device,
 * memory and resource lookups, model-spec parsing, SHA-1 hashing and analytics logging. The
 * direction helpers stand alone except isBetterCandidate, which combines isOverlappingInDirection
 * and getDistanceInDirection. resolveTypeVariable climbs declarations through getExpectedSupertype
 * and records its progress and results in a map the caller passes in. sha1 hex-encodes through
 * toHexString and its HEX_DIGITS table, and getDeviceStateFlags combines isEmulator and isRooted.
 * tryHiddenSuppressLayout is the one static field the class reassigns, and only suppressLayout
 * writes it.
 */
package fever;

import android.view.View;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Debug;
import android.util.Log;
import android.view.ViewGroup;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Scanner;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Direction values follow View.FOCUS_LEFT (17), FOCUS_UP (33), FOCUS_RIGHT (66) and FOCUS_DOWN (130).
public abstract class MiscUtils implements Resettable {
    /**
     * Cleared by suppressLayout after the first NoSuchMethodError below API 29, so later calls
     * there skip the attempt; being static, the result holds for every caller in the process.
     */
    public static boolean tryHiddenSuppressLayout = true;
    public static final char[] HEX_DIGITS = {};
    public static final Type[] EMPTY_TYPES = new Type[0];
    public static final TaskState REMOVED_TASK_STATE = new TaskState("REMOVED_TASK", 4, 0);
    public static final TaskState CLOSED_EMPTY_STATE = new TaskState("CLOSED_EMPTY", 4, 0);

    /**
     * Tests whether dest shares source's band across the direction of travel: left (17) and right
     * (66) compare vertical spans, up (33) and down (130) compare horizontal spans. Both bounds
     * are inclusive, so touching edges count: moving left from top 0, bottom 100 to a dest with
     * top 100, bottom 200 gives 200 >= 0 and 100 <= 100, so true. Any other direction throws
     * IllegalArgumentException.
     */
    public static boolean isOverlappingInDirection(int direction, Rect source, Rect dest) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    if (dest.right >= source.left && dest.left <= source.right) {
                        return true;
                    }
                    return false;
                }
                if (dest.bottom >= source.top && dest.top <= source.bottom) {
                    return true;
                }
                return false;
            }
            if (dest.right >= source.left && dest.left <= source.right) {
                return true;
            }
            return false;
        }
        if (dest.bottom >= source.top && dest.top <= source.bottom) {
            return true;
        }
        return false;
    }

    /**
     * Returns the gap from beginRect's leading edge to candidateRect's near edge along the
     * direction, clamped at 0 so overlapping or trailing candidates give 0. Moving left with
     * beginRect.left 100 and candidateRect.right 40 gives 60; with candidateRect.right 120 the raw
     * -20 becomes 0.
     */
    public static int getDistanceInDirection(int direction, Rect beginRect, Rect candidateRect) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    return Math.max(0, candidateRect.top - beginRect.bottom);
                }
                return Math.max(0, candidateRect.left - beginRect.right);
            }
            return Math.max(0, beginRect.top - candidateRect.bottom);
        }
        return Math.max(0, beginRect.left - candidateRect.right);
    }

    /**
     * For left, returns true only when dest.left < source.left and either source.right >
     * dest.right or source.left >= dest.right; the other directions mirror this on their own
     * edges. Example, left with source spanning 100..200: dest 0..50 or 50..150 gives true, while
     * dest 150..250 gives false because source.right 200 <= 250 and source.left 100 < 250.
     */
    public static boolean isBeyondInDirection(int direction, Rect source, Rect dest) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    if ((source.top >= dest.top && source.bottom > dest.top) || source.bottom >= dest.bottom) {
                        return false;
                    }
                    return true;
                }
                if ((source.left >= dest.left && source.right > dest.left) || source.right >= dest.right) {
                    return false;
                }
                return true;
            }
            if ((source.bottom <= dest.bottom && source.top < dest.bottom) || source.top <= dest.top) {
                return false;
            }
            return true;
        }
        if ((source.right <= dest.right && source.left < dest.right) || source.left <= dest.left) {
            return false;
        }
        return true;
    }

    /**
     * Measures how far apart the two centers lie on the axis across the travel direction: vertical
     * centers for left and right, horizontal centers for up and down. Halves use integer division,
     * so a height of 5 contributes 2. Example: source top 0, height 100 (center 50) and dest top
     * 80, height 40 (center 100) give 50.
     */
    public static int getCenterDistance(int direction, Rect source, Rect dest) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    return Math.abs(((source.width() / 2) + source.left) - ((dest.width() / 2) + dest.left));
                }
                return Math.abs(((source.height() / 2) + source.top) - ((dest.height() / 2) + dest.top));
            }
            return Math.abs(((source.width() / 2) + source.left) - ((dest.width() / 2) + dest.left));
        }
        return Math.abs(((source.height() / 2) + source.top) - ((dest.height() / 2) + dest.top));
    }

    // Whether dest1 beats dest2 as the next focus candidate when moving from source.
    public static boolean isBetterCandidate(int direction, Rect source, Rect dest1, Rect dest2) {
        // dest1 can only win when it lies in source's band and dest2 does not; if both overlap, or
        // neither, or only dest2, the answer is false.
        int farEdgeDistance;
        boolean candidateOverlaps = isOverlappingInDirection(direction, source, dest1);
        boolean currentOverlaps = isOverlappingInDirection(direction, source, dest2);
        if (currentOverlaps || !candidateOverlaps) {
            return false;
        }
        // If source's leading edge has not passed dest2's far edge (for left, source.left <
        // dest2.right), dest1 wins outright; an unknown direction throws here.
        if (direction == 17) {
            if (source.left < dest2.right) {
                return true;
            }
        } else if (direction == 33) {
            if (source.top < dest2.bottom) {
                return true;
            }
        } else if (direction == 66) {
            if (source.right > dest2.left) {
                return true;
            }
        } else if (direction == 130) {
            if (source.bottom > dest2.top) {
                return true;
            }
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // For left and right dest1 also wins when the edge test above fails, so only up and down
        // reach the distance comparison.
        if (direction == 17 || direction == 66) {
            return true;
        }
        // For up and down, dest1 wins when its gap is smaller than the distance from source's
        // leading edge to dest2's far edge, floored at 1. Example, down: source.bottom 100,
        // dest1.top 120, dest2 105..300 gives 20 < 200, so true; with dest2 105..110 it gives 20 <
        // 10, so false.
        int toCandidate = getDistanceInDirection(direction, source, dest1);
        if (direction == 17) {
            farEdgeDistance = source.left - dest2.left;
        } else if (direction == 33) {
            farEdgeDistance = source.top - dest2.top;
        } else if (direction == 66) {
            farEdgeDistance = dest2.right - source.right;
        } else if (direction == 130) {
            farEdgeDistance = dest2.bottom - source.bottom;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return toCandidate < Math.max(1, farEdgeDistance);
    }

    /**
     * Walks from contextRawType up to supertype and returns supertype in the generic form written
     * on the way (ArrayList asked for List gives List<E>), or context itself when both classes are
     * the same. Interfaces are searched first, recursing from the generic interface that leads
     * toward supertype; then superclasses are climbed. If supertype is never met, the raw
     * supertype class is returned.
     */
    public static Type getExpectedSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
        if (supertype != contextRawType) {
            if (supertype.isInterface()) {
                Class<?>[] interfaces = contextRawType.getInterfaces();
                int length = interfaces.length;
                for (int i = 0; i < length; i++) {
                    if (interfaces[i] == supertype) {
                        // The generic interface at the same index keeps its type arguments, which
                        // the raw getInterfaces() entry lacks.
                        return contextRawType.getGenericInterfaces()[i];
                    }
                    if (supertype.isAssignableFrom(interfaces[i])) {
                        return getExpectedSupertype(contextRawType.getGenericInterfaces()[i], interfaces[i], supertype);
                    }
                }
            }
            // Interfaces have no superclass chain, so only classes enter this loop, and it stops
            // at Object.
            if (!contextRawType.isInterface()) {
                while (contextRawType != Object.class) {
                    Class<?> superclass = contextRawType.getSuperclass();
                    if (superclass == supertype) {
                        return contextRawType.getGenericSuperclass();
                    }
                    if (supertype.isAssignableFrom(superclass)) {
                        return getExpectedSupertype(contextRawType.getGenericSuperclass(), superclass, supertype);
                    }
                    contextRawType = superclass;
                }
            }
            return supertype;
        }
        return context;
    }

    /**
     * Classes use getName(), so nested and array classes give their binary names; other Types use
     * their own toString().
     */
    public static String getTypeName(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /**
     * Reduces a Type to the Class it erases to: a ParameterizedType to its raw class, a generic
     * array to the array class of its erased component (made from a zero-length instance, so
     * List<String>[] yields List[]), a type variable to Object and a wildcard to its first upper
     * bound. Null or any other Type kind throws IllegalArgumentException naming the type.
     */
    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            // checkArgument throws IllegalArgumentException when the raw type is not a Class.
            $Gson$Preconditions.checkArgument(rawType instanceof Class);
            return (Class) rawType;
        } else if (type instanceof GenericArrayType) {
            return Array.newInstance(getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        } else {
            if (type instanceof TypeVariable) {
                return Object.class;
            }
            if (type instanceof WildcardType) {
                return getRawClass(((WildcardType) type).getUpperBounds()[0]);
            }
            String className = type == null ? "null" : type.getClass().getName();
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className);
        }
    }

    /**
     * Resolves type against the generic declarations of contextClz, whose generic form is context,
     * replacing type variables by the arguments context supplies and rebuilding arrays,
     * parameterized types and wildcards only when a part changes. fullyResolvedTypes is cache and
     * cycle guard at once: a variable maps to void.class while in progress and to its final type
     * afterwards.
     */
    public static Type resolveTypeVariable(Class<?> contextClz, Type context, Type type, HashMap<TypeVariable<?>, Type> fullyResolvedTypes) {
        int i = 0;
        TypeVariable<?> typeVariable = null;
        TypeVariable<?> def;
        resolving:
        do {
            // Non-variable types are rebuilt once from their recursively resolved parts and leave
            // the loop by break; only type variables make the loop go round.
            if (!(type instanceof TypeVariable)) {
                if (type instanceof Class) {
                    Class<?> clazz = (Class) type;
                    if (clazz.isArray()) {
                        Class<?> componentType = clazz.getComponentType();
                        Type newComponentType = resolveTypeVariable(contextClz, context, componentType, fullyResolvedTypes);
                        // The original array class is kept when its component needs no change;
                        // otherwise a generic array type of the resolved component is made.
                        if (Objects.equals(componentType, newComponentType)) {
                            type = clazz;
                            break;
                        }
                        type = $Gson$Types.arrayOf(newComponentType);
                        break;
                    }
                }
                if (type instanceof GenericArrayType) {
                    GenericArrayType oldType = (GenericArrayType) type;
                    Type oldComponentType = oldType.getGenericComponentType();
                    Type newComponentType2 = resolveTypeVariable(contextClz, context, oldComponentType, fullyResolvedTypes);
                    if (!Objects.equals(oldComponentType, newComponentType2)) {
                        type = $Gson$Types.arrayOf(newComponentType2);
                    }
                } else if (type instanceof ParameterizedType) {
                    ParameterizedType oldType2 = (ParameterizedType) type;
                    Type oldOwnerType = oldType2.getOwnerType();
                    Type ownerType = resolveTypeVariable(contextClz, context, oldOwnerType, fullyResolvedTypes);
                    // changed tracks whether a new type is needed; args is cloned before its first
                    // write so the array from getActualTypeArguments is not written to.
                    boolean changed = !Objects.equals(ownerType, oldOwnerType);
                    Type[] args = oldType2.getActualTypeArguments();
                    int length = args.length;
                    for (; i < length; i++) {
                        Type newArg = resolveTypeVariable(contextClz, context, args[i], fullyResolvedTypes);
                        if (!Objects.equals(newArg, args[i])) {
                            if (!changed) {
                                args = (Type[]) args.clone();
                                changed = true;
                            }
                            args[i] = newArg;
                        }
                    }
                    if (changed) {
                        Type rawType = oldType2.getRawType();
                        type = $Gson$Types.newParameterizedTypeWithOwner(ownerType, rawType, args);
                    }
                } else if (type instanceof WildcardType) {
                    WildcardType oldWildcardType = (WildcardType) type;
                    Type[] oldLowerBounds = oldWildcardType.getLowerBounds();
                    Type[] oldUpperBounds = oldWildcardType.getUpperBounds();
                    // Only a single lower bound or a single upper bound is re-resolved, compared
                    // by identity; wildcards with other bound counts are returned as they are.
                    if (oldLowerBounds.length == 1) {
                        Type newLowerBound = resolveTypeVariable(contextClz, context, oldLowerBounds[0], fullyResolvedTypes);
                        if (newLowerBound != oldLowerBounds[0]) {
                            // A wildcard bound contributes its own lower bounds.
                            type = $Gson$Types.supertypeOf(newLowerBound);
                        }
                    } else if (oldUpperBounds.length == 1) {
                        Type newUpperBound = resolveTypeVariable(contextClz, context, oldUpperBounds[0], fullyResolvedTypes);
                        if (newUpperBound != oldUpperBounds[0]) {
                            // A wildcard bound contributes its own upper bounds.
                            type = $Gson$Types.subtypeOf(newUpperBound);
                        }
                    }
                }
                break;
            }
            def = (TypeVariable) type;
            // A cached void.class means this variable is already being resolved higher up the
            // recursion, so the variable itself is returned to break the cycle; any other cached
            // value is the finished answer.
            Type mapped = fullyResolvedTypes.get(def);
            if (mapped != null) {
                return mapped != void.class ? mapped : type;
            }
            // marks the variable as being resolved to stop endless recursion
            fullyResolvedTypes.put(def, void.class);
            if (typeVariable == null) {
                typeVariable = def;
            }
            // Only variables declared by a class are looked up; variables of methods or
            // constructors resolve to themselves.
            GenericDeclaration member = def.getGenericDeclaration();
            Class<?> from = member instanceof Class ? (Class) member : null;
            if (from != null) {
                // newType is the declaring class as seen from context. If parameterized, the
                // argument at the variable's index in the declaring class's parameter list
                // replaces it and the loop runs again, since that argument may itself be a
                // variable; a raw view leaves the variable as is. A parameterized view without a
                // matching parameter throws NoSuchElementException.
                Type newType = getExpectedSupertype(context, contextClz, from);
                if (newType instanceof ParameterizedType) {
                    TypeVariable<?>[] objectVars = from.getTypeParameters();
                    int length = objectVars.length;
                    for (int idx = 0; idx < length; idx++) {
                        if (def.equals(objectVars[idx])) {
                            type = ((ParameterizedType) newType).getActualTypeArguments()[idx];
                            continue resolving;
                        }
                    }
                    throw new NoSuchElementException();
                }
            }
            // Setting type back to def makes the while condition false and ends the chain with the
            // unresolved variable.
            type = def;
        } while (type != def);
        // Only the first variable met in this call is recorded here, replacing its void.class
        // marker with the final type.
        if (typeVariable != null) {
            fullyResolvedTypes.put(typeVariable, type);
        }
        return type;
    }

    /**
     * Resources are looked up in the package that owns the application icon, falling back to
     * getPackageName() when the icon id is 0 or less, is not found, or belongs to the framework's
     * "android" package. getIdentifier gives 0 when no resource of that name and type exists.
     */
    public static int getResourceId(Context context, String name, String defType) {
        Resources resources = context.getResources();
        int iconId = context.getApplicationContext().getApplicationInfo().icon;
        String pkgName;
        if (iconId > 0) {
            try {
                pkgName = context.getResources().getResourcePackageName(iconId);
                if ("android".equals(pkgName)) {
                    pkgName = context.getPackageName();
                }
            } catch (Resources.NotFoundException e) {
                pkgName = context.getPackageName();
            }
        } else {
            pkgName = context.getPackageName();
        }
        return resources.getIdentifier(name, defType, pkgName);
    }

    /**
     * A null object yields null, and so does a missing or wrongly typed use_case, asset_uri,
     * version_id or thresholds, through the outer catch; rules_uri is optional and defaults to
     * null.
     */
    public static ModelManager.TaskHandler parseModelSpec(JSONObject object) {
        ModelManager.TaskHandler spec = null;
        if (object != null) {
            try {
                String useCase = object.getString("use_case");
                String assetUri = object.getString("asset_uri");
                String rulesUri = object.optString("rules_uri", null);
                int versionId = object.getInt("version_id");
                ModelManager registry = ModelManager.INSTANCE;
                JSONArray jsonArray = object.getJSONArray("thresholds");
                float[] thresholds;
                // Thresholds are parsed only while CrashShieldHandler has not flagged
                // ModelManager's class or its INSTANCE; when flagged, or when parsing fails below,
                // thresholds is null but the handler is still built.
                if (!CrashShieldHandler.isObjectCrashing(ModelManager.class)) {
                    try {
                        if (!CrashShieldHandler.isObjectCrashing(registry) && jsonArray != null) {
                            try {
                                // Each entry is read as a string and parsed, so "0.5" and "0.8"
                                // give 0.5f and 0.8f; a JSONException leaves that slot 0, but an
                                // entry "abc" throws NumberFormatException, which the Throwable
                                // catch turns into a null array.
                                thresholds = new float[jsonArray.length()];
                                int length = jsonArray.length();
                                for (int i = 0; i < length; i++) {
                                    try {
                                        String value = jsonArray.getString(i);
                                        NullChecks.checkValueNotNull(value, "jsonArray.getString(i)");
                                        thresholds[i] = Float.parseFloat(value);
                                    } catch (JSONException e) {
                                        // unreadable entries stay 0
                                    }
                                }
                            } catch (Throwable e) {
                                CrashShieldHandler.handleThrowable(e, registry);
                                thresholds = null;
                            }
                        } else {
                            thresholds = null;
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, ModelManager.class);
                        thresholds = null;
                    }
                } else {
                    thresholds = null;
                }
                NullChecks.checkValueNotNull(useCase, "useCase");
                NullChecks.checkValueNotNull(assetUri, "assetUri");
                spec = new ModelManager.TaskHandler(useCase, assetUri, rulesUri, versionId, thresholds);
            } catch (Exception e) {
                // malformed entries yield null
            }
        }
        return spec;
    }

    /**
     * Returns ActivityManager's totalMem, in bytes; the method is synchronized on MiscUtils.class,
     * so concurrent callers run one at a time.
     */
    public static synchronized long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.totalMem;
    }

    /**
     * Replaces a Type by Gson's own representations: array classes become generic array types of
     * their canonical component, parameterized and generic array types are rebuilt by $Gson$Types,
     * wildcards go to $Gson$Types.canonicalize, and non-array classes, type variables and anything
     * else come back unchanged.
     */
    public static Type canonicalize(Type type) {
        if (type instanceof Class) {
            Class<?> clazz = (Class) type;
            return (Type) (clazz.isArray() ? $Gson$Types.arrayOf(canonicalize(clazz.getComponentType())) : clazz);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            return $Gson$Types.newParameterizedTypeWithOwner(parameterizedType.getOwnerType(), parameterizedType.getRawType(), parameterizedType.getActualTypeArguments());
        }
        if (type instanceof GenericArrayType) {
            GenericArrayType arrayType = (GenericArrayType) type;
            return $Gson$Types.arrayOf(arrayType.getGenericComponentType());
        }
        if (type instanceof WildcardType) {
            return $Gson$Types.canonicalize(type);
        }
        return type;
    }

    public static void checkNotPrimitive(Type type) {
        // Passes every non-Class type and every reference class; int.class and other primitives
        // throw IllegalArgumentException.
        $Gson$Preconditions.checkArgument(!(type instanceof Class) || !((Class) type).isPrimitive());
    }

    /**
     * A null closeable is skipped; an IOException from close is logged with message under the
     * FirebaseCrashlytics tag, while other exceptions propagate.
     */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }

    /**
     * Structural equality across Type implementations: classes use equals, parameterized types
     * compare owner (null-safe), raw type and argument arrays with equals, generic arrays recurse
     * on components, wildcards compare both bound arrays, type variables compare declaration and
     * name. Two nulls are equal; a first of any other kind gives false.
     */
    public static boolean typesEqual(Type first, Type second) {
        boolean equal = true;
        if (first == second) {
            return true;
        }
        if (first instanceof Class) {
            return first.equals(second);
        }
        if (first instanceof ParameterizedType) {
            if (!(second instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType firstParameterized = (ParameterizedType) first;
            ParameterizedType secondParameterized = (ParameterizedType) second;
            return !Objects.equals(firstParameterized.getOwnerType(), secondParameterized.getOwnerType())
                    || !firstParameterized.getRawType().equals(secondParameterized.getRawType())
                    || !Arrays.equals(firstParameterized.getActualTypeArguments(), secondParameterized.getActualTypeArguments()) ? false : equal;
        }
        if (first instanceof GenericArrayType) {
            if (!(second instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType firstArray = (GenericArrayType) first;
            GenericArrayType secondArray = (GenericArrayType) second;
            return typesEqual(firstArray.getGenericComponentType(), secondArray.getGenericComponentType());
        }
        if (first instanceof WildcardType) {
            if (!(second instanceof WildcardType)) {
                return false;
            }
            WildcardType firstWildcard = (WildcardType) first;
            WildcardType secondWildcard = (WildcardType) second;
            return !Arrays.equals(firstWildcard.getUpperBounds(), secondWildcard.getUpperBounds())
                    || !Arrays.equals(firstWildcard.getLowerBounds(), secondWildcard.getLowerBounds()) ? false : equal;
        }
        if (first instanceof TypeVariable) {
            if (!(second instanceof TypeVariable)) {
                return false;
            }
            TypeVariable firstVariable = (TypeVariable) first;
            TypeVariable secondVariable = (TypeVariable) second;
            return !Objects.equals(firstVariable.getGenericDeclaration(), secondVariable.getGenericDeclaration())
                    || !firstVariable.getName().equals(secondVariable.getName()) ? false : equal;
        }
        return false;
    }

    /**
     * Drops the files of the model's other versions, then downloads the model unless its file is
     * there, and hands it to the listeners.
     */
    public static void downloadModel(ModelManager.TaskHandler spec, ArrayList listeners) {
        ModelManager.TaskHandler.Companion.execute(spec, listeners);
    }

    // Bit 1: emulator, bit 2: rooted, bit 4: debugger attached.
    public static int getDeviceStateFlags() {
        // Example: a rooted device that is not an emulator, with a debugger attached, gives 2 | 4
        // = 6.
        int flags = isEmulator() ? 1 : 0;
        if (isRooted()) {
            flags |= 2;
        }
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger() ? flags | 4 : flags;
    }

    public static String toHexString(byte[] bytes) {
        // Each byte becomes two characters, high nibble first, so the result is twice the input
        // length; masking with 0xff before the shift keeps negative bytes in 0..15, so -1 gives
        // indices 15 and 15.
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            byte value = bytes[i];
            int position = i * 2;
            char[] digits = HEX_DIGITS;
            chars[position] = digits[(value & 0xff) >>> 4];
            chars[position + 1] = digits[value & 0xf];
        }
        return new String(chars);
    }

    public static boolean isEmulator() {
        // Any one match is enough: "sdk" in Build.PRODUCT, or "goldfish" or "ranchu" in
        // Build.HARDWARE.
        if (!Build.PRODUCT.contains("sdk")) {
            String hardware = Build.HARDWARE;
            if (!hardware.contains("goldfish") && !hardware.contains("ranchu")) {
                return false;
            }
        }
        return true;
    }

    public static boolean isRooted() {
        boolean emulator = isEmulator();
        String tags = Build.TAGS;
        // On an emulator the test-keys tag and the su binary are ignored, so an emulator counts as
        // rooted only through Superuser.apk; a null Build.TAGS skips the tag check.
        if (!emulator && tags != null && tags.contains("test-keys")) {
            return true;
        }
        if (new File("/system/app/Superuser.apk").exists()) {
            return true;
        }
        File file = new File("/system/xbin/su");
        return !emulator && file.exists();
    }

    public static void logPreloadFailed(AdType adType, String adPosId, AdLoader adPreloadAction, String errorMsg, AdPlatform adPlatform) {
        NullChecks.checkParamNotNull(adType, "adType");
        NullChecks.checkParamNotNull(adPosId, "");
        NullChecks.checkParamNotNull(adPreloadAction, "adPreloadAction");
        NullChecks.checkParamNotNull(adPlatform, "adPlatform");
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair("df_type", adType.key);
        pairs[1] = new Pair("", adPosId);
        // Elapsed time is milliseconds since adPreloadAction.startTime; a null errorMsg is logged
        // as an empty message rather than rejected.
        Long elapsed = System.currentTimeMillis() - adPreloadAction.startTime;
        pairs[2] = new Pair("df_time", elapsed);
        String message = errorMsg == null ? "" : errorMsg;
        pairs[3] = new Pair("", message);
        pairs[4] = new Pair("mediation_type", "TradPlus");
        Analytics.logEvent("df_requ_fail", MapsKt.mapOf(pairs));
    }

    /**
     * Unlike logPreloadFailed, a null failure message is rejected by the parameter check instead
     * of being replaced.
     */
    public static void logAdSceneFailed(AdType adType, String adPosId, AdScene adScene, String failMsg, AdPlatform adPlatform) {
        NullChecks.checkParamNotNull(adType, "adType");
        NullChecks.checkParamNotNull(adPosId, "");
        NullChecks.checkParamNotNull(adScene, "adScene");
        NullChecks.checkParamNotNull(failMsg, "failMsg");
        NullChecks.checkParamNotNull(adPlatform, "adPlatform");
        Analytics.logEvent("",
                MapsKt.mapOf(new Pair("df_type", adType.key), new Pair("", adPosId), new Pair("", adScene.key),
                new Pair("", failMsg), new Pair("mediation_type", "TradPlus")));
    }

    /**
     * Logs the ad type key, position id and scene key with no timing or error fields.
     */
    public static void logAdSceneEvent(AdType adType, String adPosId, AdScene adScene, AdPlatform adPlatform) {
        NullChecks.checkParamNotNull(adType, "adType");
        NullChecks.checkParamNotNull(adPosId, "");
        NullChecks.checkParamNotNull(adScene, "adScene");
        NullChecks.checkParamNotNull(adPlatform, "adPlatform");
        Analytics.logEvent("",
                MapsKt.mapOf(new Pair("df_type", adType.key), new Pair("", adPosId), new Pair("", adScene.key),
                new Pair("mediation_type", "TradPlus")));
    }

    /**
     * Hashes the platform-default-charset bytes of text and hex-encodes the 20-byte digest through
     * toHexString, giving 40 characters; if SHA-1 is unavailable the failure is logged and an
     * empty string returned.
     */
    public static String sha1(String text) {
        byte[] bytes = text.getBytes();
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e);
            return "";
        }
        digest.update(bytes);
        return toHexString(digest.digest());
    }

    public static String streamToString(FileInputStream stream) {
        // Returns the first token the scanner finds with an empty delimiter pattern, or an empty
        // string when the stream yields none; the stream is left open.
        Scanner scanner = new Scanner(stream).useDelimiter("");
        return scanner.hasNext() ? scanner.next() : "";
    }

    /**
     * From API 29 suppressLayout is public and called directly; below that it is tried until it
     * first fails with NoSuchMethodError, after which the flag stays false and the method does
     * nothing.
     */
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        } else if (tryHiddenSuppressLayout) {
            // older releases may lack the method; stop trying once it is missing
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                tryHiddenSuppressLayout = false;
            }
        }
    }
}
