package fever;

/** A class, type alias or type parameter (kotlin-reflect's ClassifierDescriptor). */
public interface ClassifierDescriptor {
}
