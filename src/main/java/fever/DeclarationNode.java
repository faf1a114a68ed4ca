package fever;

/** A declaration as kotlin-reflect describes it (its DeclarationDescriptor). */
public interface DeclarationNode {

    ClassRelativeName getName();
}
