package fever;

/** What declarations are looked up in: a class or package of the metadata. */
public interface DeclarationOwner {
}
