/*
 * Runs androidx.startup Initializer components in dependency order and caches what each one
 * creates. discoverComponents selects the Initializer classes named in a metadata Bundle and calls
 * initialize for each of them. initialize recursively creates the dependencies first, detects
 * cycles with a per-call path set, and stores results in components. A later request for the same
 * class therefore gets the cached object. getInstance hands out one shared instance built from the
 * application context.
 */
package fever;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;
import androidx.startup.Initializer;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DependencyInitializer {

  /**
   * volatile makes the double-checked locking in getInstance publish a fully built instance to
   * other threads.
   */
  public static volatile DependencyInitializer initializer;
  /**
   * Maps each Initializer class to the object its create returned.
   */
  public final HashMap components;
  public final Context appContext;
  /**
   * Initializer classes found by discoverComponents, and started in this set's iteration order.
   */
  public final HashSet initializing;
  public static final Object lock = new Object();

  public DependencyInitializer(Context context) {
    this.appContext = context.getApplicationContext();
    this.initializing = new HashSet();
    this.components = new HashMap();
  }

  /**
   * Only the first caller's context is used, and later contexts are ignored.
   */
  public static DependencyInitializer getInstance(Context context) {
    if (initializer == null) {
      synchronized (lock) {
        if (initializer == null) {
          initializer = new DependencyInitializer(context);
        }
      }
    }
    return initializer;
  }

  /**
   * A null Bundle does nothing. Only keys whose value equals the string resource are loaded as
   * class names. The same path set is shared across the whole loop, and it is empty between
   * top-level calls when all of them succeed.
   */
  public final void discoverComponents(Bundle data) {
    String component = this.appContext.getString(2131951702);
    if (data != null) {
      try {
        HashSet classMap = new HashSet();
        Iterator iter = data.keySet().iterator();
        while (iter.hasNext()) {

          String key = (String) iter.next();
          if (component.equals(data.getString(key, null))) {
            Class<?> clazz = Class.forName(key);
            // Classes that are not Initializers are ignored. A name that cannot be loaded fails
            // startup with StartupException.
            if (Initializer.class.isAssignableFrom(clazz)) {
              this.initializing.add(clazz);
            }
          }
        }

        Iterator<Class<?>> classIter = this.initializing.iterator();
        while (classIter.hasNext()) {
          Class<?> classEntry = classIter.next();
          initialize(classEntry, classMap);
        }
      } catch (ClassNotFoundException exception) {
        throw new StartupException(exception);
      }
    }
  }

  /**
   * dependencies holds the classes currently being built along this recursion path. If a class is
   * requested again while it is still on that path, there is a cycle. Example: A depends on B and
   * B depends on A. initialize(A) adds A, then initialize(B) adds B, then asks for A again, which
   * is still on the path and so throws.
   */
  public final Object initialize(Class<?> clazz, HashSet dependencies) {
    boolean traceEnabled = androidx.tracing.Trace.isEnabled();
    try {
      if (traceEnabled) {
        Trace.beginSection(clazz.getSimpleName());
      }

      if (dependencies.contains(clazz)) {
        StringBuilder sb = new StringBuilder();
        sb.append("Cannot initialize ").append(clazz.getName()).append(". Cycle detected.");
        String str = sb.toString();
        throw new IllegalStateException(str);
      }

      Object instance;
      // Cached instances are returned without touching the path, so a class shared by several
      // Initializers is created once.
      if (!this.components.containsKey(clazz)) {
        dependencies.add(clazz);
        try {
          // Each Initializer needs a no-argument constructor, even a private one, because
          // getDeclaredConstructor is used.
          Constructor<?> constructor = clazz.getDeclaredConstructor();
          Initializer component = (Initializer) constructor.newInstance();

          List<Class<?>> deps = component.dependencies();

          if (!deps.isEmpty()) {
            Iterator<Class<?>> depIter = deps.iterator();

            while (depIter.hasNext()) {
              Class<?> depClass = depIter.next();

              if (!this.components.containsKey(depClass)) {
                // Dependencies are created before this component's create runs, so they are
                // already cached when it looks them up.
                this.initialize(depClass, dependencies);
              }
            }
          }

          instance = component.create(this.appContext);
          // Taking the class off the path after it succeeds keeps sibling branches that share it
          // from being reported as a cycle.
          dependencies.remove(clazz);
          this.components.put(clazz, instance);
        } catch (Throwable error) {
          // Any failure, including a nested cycle error, is wrapped here. Nested calls therefore
          // surface as StartupException, wrapped once per level.
          throw new StartupException(error);
        }

      } else {
        instance = this.components.get(clazz);
      }
      return instance;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    } finally {
      Trace.endSection();
    }
  }

  /**
   * Rethrows any Throwable unchecked without declaring it. The RuntimeException return type only
   * lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
