package fever;

/** A class, type alias or type parameter (kotlin-reflect's ClassifierDescriptor). */
public interface ClassifierDescriptor {

    /** The fully qualified name of the classifier. */
    PackageFqName getFqName();
}
