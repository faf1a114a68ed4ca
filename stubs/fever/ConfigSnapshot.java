package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the sessions settings snapshot type fever.ConfigSource hands out. */
public class ConfigSnapshot {
}
