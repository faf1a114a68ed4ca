package fever;

/** Stand-in for an entry of the 32-slot table that fever.AidlServiceHelper's mode 2 allocates (its library is not named in the code); nothing reads one. */
public final class BufferEntry {
}
