package fever;

/** kotlin-reflect's KotlinTypeRefiner: refines types for one module. */
public interface KotlinTypeRefiner {
}
