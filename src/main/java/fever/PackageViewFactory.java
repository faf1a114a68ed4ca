package fever;

/** Makes a module's package views (kotlin-reflect's PackageViewDescriptorFactory). */
public interface PackageViewFactory {
}
