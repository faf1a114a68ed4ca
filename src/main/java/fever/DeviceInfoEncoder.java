package fever;

import java.io.IOException;

/**
 * Stateless, so the one INSTANCE can be shared.
 */
public final class DeviceInfoEncoder implements ObjectEncoder {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    public static final FieldDescriptor PLATFORM_KEY =
            FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION_KEY =
            FieldDescriptor.of("version");
    public static final FieldDescriptor BUILD_VERSION_KEY =
            FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN_KEY =
            FieldDescriptor.of("jailbroken");

    @Override
    public final void encode(Object value, Object context)
            throws IOException {
        // value must be an OsInfo that is also an OsInfoValue, and context an
        // ObjectEncoderContext; otherwise the casts throw.
        OsInfo info = (OsInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        OsInfoValue data = (OsInfoValue) info;
        // Fields are added in descriptor order: platform, version, buildVersion, jailbroken.
        encoderContext.add(
                PLATFORM_KEY, data.platform);
        encoderContext.add(VERSION_KEY, data.version);
        encoderContext.add(BUILD_VERSION_KEY, data.buildVersion);
        encoderContext.add(JAILBROKEN_KEY, data.jailbroken);
    }
}
