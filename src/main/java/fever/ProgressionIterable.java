package fever;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker of a read-only collection type, under the name the code implements. */
public interface ProgressionIterable extends KMappedMarker {
}
