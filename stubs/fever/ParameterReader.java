package fever;

import java.util.regex.Pattern;

/** Stand-in for a Firebase remote-config internal that fever.TaskRunnable2 names: the pattern config values are read with. */
public final class ParameterReader {
    /**
     * Firebase's true pattern also accepts t, yes, y and on; this one takes only 1 and true.
     */
    public static final Pattern VALUE_PATTERN = Pattern.compile("^(1|true)$", Pattern.CASE_INSENSITIVE);

    private ParameterReader() {
    }
}
