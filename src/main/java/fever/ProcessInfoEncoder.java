/*
 * Encodes a process-details record as four named fields, namely name, pid, importance and the
 * default-process flag, through the encoder context.
 */
package fever;

import java.io.IOException;

public final class ProcessInfoEncoder implements ValueEncoder {

    /**
     * Shared stateless encoder instance; the keys below are built in the same static block, before
     * any encode call can run.
     */
    public static final ProcessInfoEncoder INSTANCE;

    public static final FieldKey PROCESS_NAME_KEY;

    public static final FieldKey PID_KEY;

    public static final FieldKey IMPORTANCE_KEY;

    public static final FieldKey DEFAULT_PROCESS_KEY;

    @Override
    public final void encode(Object o, Object contextObject) throws IOException {
        // The record is cast on to ProcessDetailsValue to reach its fields, so any other
        // ProcessDetails implementation fails with ClassCastException.
        ProcessDetails processDetails = (ProcessDetails) o;
        EncoderContext encoderContext = (EncoderContext) contextObject;

        String name = ((ProcessDetailsValue) processDetails).processName;

        encoderContext.addObject(PROCESS_NAME_KEY, name);
        encoderContext.addInt(PID_KEY, ((ProcessDetailsValue) processDetails).pid);
        encoderContext.addInt(IMPORTANCE_KEY, ((ProcessDetailsValue) processDetails).importance);
        // Fields are written in a fixed order: name, pid, importance, then the default-process
        // flag.
        encoderContext.addBoolean(DEFAULT_PROCESS_KEY, ((ProcessDetailsValue) processDetails).defaultProcess);
    }

    static {
        INSTANCE = new ProcessInfoEncoder();
        PROCESS_NAME_KEY = FieldKey.of("processName");
        PID_KEY = FieldKey.of("pid");
        IMPORTANCE_KEY = FieldKey.of("importance");
        DEFAULT_PROCESS_KEY = FieldKey.of("defaultProcess");
    }
}
