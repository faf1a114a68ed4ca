package fever;

/** The type refiner that refines nothing (kotlin-reflect's KotlinTypeRefiner.Default). */
public final class DefaultTypeRefiner implements KotlinTypeRefiner {
    public static final DefaultTypeRefiner INSTANCE = new DefaultTypeRefiner();
}
