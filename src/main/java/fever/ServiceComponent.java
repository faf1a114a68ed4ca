package fever;

/** Marker interface that DefaultHolder extends; it declares no members. */
public interface ServiceComponent {
}
