package fever;

/** A value parameter of a callable declaration (kotlin-reflect's ValueParameterDescriptor). */
public interface ParameterEntry extends DeclarationNode {
}
