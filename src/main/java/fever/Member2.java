package fever;

/** The view of one package from a module (kotlin-reflect's PackageViewDescriptor). */
public interface Member2 {
}
