package fever;

/** Stand-in for a Firebase remote-config internal that fever.TaskRunnable2 names: a fetched config. */
public final class ConfigContainer {
}
