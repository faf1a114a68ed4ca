package fever;

/** The value a fever.DoubleCheckedProvider builds once and hands out (a disk cache; DefaultFactory is the fallback). */
public interface Factory {
}
