/*
 * Encoder that writes an OS info object's platform, version, build version and jailbroken flag
 * into an encoder context under four named field keys.
 */
package fever;

import java.io.IOException;

public final class DeviceInfoEncoder implements ValueEncoder {
    /**
     * Shared instance; the encoder keeps no per-call state.
     */
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    /**
     * Each key pairs with the OsInfoValue field of the same name in encode.
     */
    public static final FieldKey PLATFORM_KEY =
            FieldKey.of("platform");
    public static final FieldKey VERSION_KEY =
            FieldKey.of("version");
    public static final FieldKey BUILD_VERSION_KEY =
            FieldKey.of("buildVersion");
    public static final FieldKey JAILBROKEN_KEY =
            FieldKey.of("jailbroken");

    @Override
    public final void encode(Object value, Object context)
            throws IOException {
        // value must be an OsInfo that is also an OsInfoValue, and context an
        // EncoderContext; otherwise the casts throw.
        OsInfo info = (OsInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        OsInfoValue data = (OsInfoValue) info;
        // Each call adds the four fields in this order.
        encoderContext.add(
                PLATFORM_KEY, data.platform);
        encoderContext.add(VERSION_KEY, data.version);
        encoderContext.add(BUILD_VERSION_KEY, data.buildVersion);
        encoderContext.add(JAILBROKEN_KEY, data.jailbroken);
    }
}
