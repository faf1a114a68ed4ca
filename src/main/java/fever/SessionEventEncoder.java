/*
 * Encodes a session event as three named fields: a fixed event type, the session data and the
 * application info.
 */
package fever;

import java.io.IOException;

public final class SessionEventEncoder implements ValueEncoder {

    public static final SessionEventEncoder INSTANCE;

    public static final FieldKey EVENT_TYPE_KEY;

    public static final FieldKey SESSION_DATA_KEY;

    public static final FieldKey APPLICATION_INFO_KEY;

    @Override
    public final void encode(Object eventObject, Object encoderContextObject) throws IOException {
        SessionEvent event = (SessionEvent) eventObject;
        EncoderContext encoderContext = (EncoderContext) encoderContextObject;

        // The event type is always SESSION_START whatever the event holds; only the other two
        // fields come from the event.
        encoderContext.addObject(EVENT_TYPE_KEY, SessionEventType.SESSION_START);
        encoderContext.addObject(SESSION_DATA_KEY, event.sessionData);
        encoderContext.addObject(APPLICATION_INFO_KEY, event.applicationInfo);
    }

    static {
        INSTANCE = new SessionEventEncoder();
        EVENT_TYPE_KEY = FieldKey.of("eventType");
        SESSION_DATA_KEY = FieldKey.of("sessionData");
        APPLICATION_INFO_KEY = FieldKey.of("applicationInfo");
    }
}
