package fever;

/** The storage manager that a resolution context keeps its lazy values in. */
public interface Storage extends StorageManager {
}
