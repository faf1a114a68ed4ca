package fever;

/** Stand-in for a library internal (Glide's disk cache factory, under the name fever.DoubleCheckedProvider gives it): builds the value, or null. */
public interface FactoryProvider {
    Object create();
}
