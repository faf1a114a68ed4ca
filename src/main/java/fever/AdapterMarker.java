package fever;

/** Marks an ad adapter class that the ad configuration names and loads by name. */
public interface AdapterMarker {
}
