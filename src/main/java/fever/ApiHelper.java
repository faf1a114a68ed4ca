/*
 * Implements several interfaces with no-op or pass-through behavior: a bitmap cache that allocates
 * fresh bitmaps and recycles returned ones, a seeker that reads nothing, and an open-helper
 * factory that builds a DatabaseOpenHelper from a config. Static helpers build an event Bundle
 * whose custom-event list comes from buildCustomEventsArray on defaultHelper, and look up
 * parameter-name reflection for a Member; registerEncoders fills an encoder registry. The event
 * methods return null up front when CrashReporter.wasCrashed reports true, and send any Throwable
 * to CrashReporter.markCrashed before returning null. ApiHelper declares no instance fields, so
 * its instances carry no state of their own.
 */
package fever;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.facebook.appevents.f;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiHelper implements BitmapCache, OpenHelperFactory, StreamSeeker {
    /**
     * Instance that buildEventBundle uses to build custom-event arrays, so it is also the object
     * that buildCustomEventsArray passes to CrashReporter.
     */
    public static final ApiHelper defaultHelper = new ApiHelper();

    public static final PolicyMode zeroPolicy = new PolicyMode(0);
    public static final PolicyMode onePolicy = new PolicyMode(1);
    /**
     * Separate instances of the same stateless class; because buildCustomEventsArray passes this
     * to CrashReporter, each one is a distinct argument there.
     */
    public static final ApiHelper eventHelper = new ApiHelper();
    public static final ApiHelper sessionHelper = new ApiHelper();
    public static final ApiHelper trackerHelper = new ApiHelper();

    public static ParameterNameAccessor reflectionCache;

    /**
     * Nothing is pooled, so there is no memory to release here or in trimMemory.
     */
    @Override
    public void clearMemory() {
    }

    @Override
    public SeekTable createSeekMap() {
        return new UnseekableTable(-9223372036854775807L);
    }

    @Override
    public void startSeek(long firstSyncPosition) {
    }

    @Override
    public long read(MediaDataInput input) {
        // Returns -1 on every call without reading from input.
        return -1;
    }

    @Override
    public void trimMemory(int level) {
    }

    /**
     * Both getters allocate a new mutable bitmap on every call instead of reusing one, so getDirty
     * and get behave the same; non-positive sizes make Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public OpenHelper create(OpenHelperConfig configuration) {
        // Copies four config fields into a new DatabaseOpenHelper on each call; nothing is cached,
        // so two calls with one config give two helpers.
        String name = configuration.name;
        OpenHelperCallback callback = configuration.callback;
        Context context = configuration.context;
        boolean useNoBackupDirectory = configuration.useNoBackupDirectory;
        return new DatabaseOpenHelper(context, name, callback, useNoBackupDirectory);
    }

    @Override
    public void put(Bitmap bitmap) {
        // Returned bitmaps are recycled at once rather than kept for reuse, so a caller must not
        // touch a bitmap after handing it to put.
        bitmap.recycle();
    }

    /**
     * Pairs getParameters on the member's runtime class with Parameter.getName, or returns an
     * accessor with two nulls when getParameters is absent. A missing Parameter class or getName
     * method is not caught and propagates as a checked exception.
     */
    public static ParameterNameAccessor findParameterNames(Member member) throws ClassNotFoundException, NoSuchMethodException {
        Class<?> clazz = member.getClass();
        Method getParameters;

        try {
            // getMethod finds only public methods, inherited ones included.
            getParameters = clazz.getMethod("getParameters");
        } catch (NoSuchMethodException e) {
            // No java.lang.reflect.Parameter support on this runtime.
            return new ParameterNameAccessor(null, null);
        }

        ClassLoader loader = ClassLoaderUtils.loaderFor(clazz);
        Class<?> parameterClass = loader.loadClass("java.lang.reflect.Parameter");
        Method getName = parameterClass.getMethod("getName");

        return new ParameterNameAccessor(getParameters, getName);
    }

    /**
     * Returns a Bundle holding the event name and app_id, plus custom_events as JSON text when
     * eventType is 2. It returns null if CrashReporter already flags this class, if a type-2 event
     * has no events left after filtering, or on any Throwable.
     */
    public static final Bundle buildEventBundle(int eventType, String appId, List<f> appEvents) {

        if (CrashReporter.wasCrashed(ApiHelper.class)) {
            return null;
        }

        try {
            EnumChecks.checkNotNullParameter(eventType, "eventType");

            Bundle eventParams = new Bundle();
            // DisplayUtil.nameOf turns the int type into the string stored under event.
            eventParams.putString("event", DisplayUtil.nameOf(eventType));
            eventParams.putString("app_id", appId);

            if (eventType == 2) { // custom events require special handling
                JSONArray custEvents = defaultHelper.buildCustomEventsArray(appId, appEvents);
                // Example: three events that all fail their checksum give an empty array, and the
                // whole bundle is dropped rather than sent with no custom events.
                if (custEvents.length() == 0) {
                    return null;
                }
                eventParams.putString("custom_events", custEvents.toString());
            }
            return eventParams;

        } catch (Throwable t) {
            // Crash marks here are recorded against the class, while buildCustomEventsArray
            // records them against the instance.
            CrashReporter.markCrashed(ApiHelper.class, t);
            return null;
        }
    }


    /**
     * Collects each event's b payload into a JSONArray. An event whose g checksum is set but
     * differs from m.a over its JSON text is skipped, and an event with c set is kept only when
     * the settings' a flag is true. Returns null after any Throwable.
     */
    public JSONArray buildCustomEventsArray(
            final String applicationId, final List<f> appEvents) {
        if (CrashReporter.wasCrashed(this)) {
            return null;
        }

        try {
            JSONArray eventsArray = new JSONArray();
            ArrayList<f> appEventsCopy =
                    CollectionUtils.toArrayList((Collection<f>) appEvents);

            // EventFilter.process works on the list from toArrayList, and the loop below reads
            // that same list, so whatever it changes decides which events are considered.
            EventFilter.process(appEventsCopy);

            // Stays false if the settings lookup returns null or throws, and events with c set are
            // then dropped.
            boolean includeImplicitEvents = false;
            if (!CrashReporter.wasCrashed(this)) {
                // A failure in the settings lookup is recorded but does not stop the build; the
                // loop still runs with includeImplicitEvents false.
                try {

                    com.facebook.internal.w appSettings =
                            com.facebook.internal.y.f(applicationId, false);
                    if (appSettings != null) {
                        includeImplicitEvents = appSettings.a;
                    }

                } catch (Throwable t) {
                    CrashReporter.markCrashed(this, t);
                }
            }

            for (f event : appEventsCopy) {
                String checksum = event.g;
                JSONObject jsonObject = event.b;

                // Events without a checksum skip verification and go straight to the c check.
                if (checksum != null) {
                    String jsonString = jsonObject.toString();
                    NullChecks.checkNotNullExpressionValue(jsonString, "jsonObject.toString()");
                    String computedChecksum = com.facebook.appevents.m.a(jsonString);
                    // Example: a stored checksum X and a computed Y differ, so continue drops the
                    // event before it can reach eventsArray.
                    if (!NullChecks.areEqual(computedChecksum, checksum)) {
                        event.toString();
                        HashSet loggingBehaviors = com.facebook.w.a_4;
                        continue;
                    }
                }

                // Example: c true with the flag false drops the event, while an event with c false
                // is always kept.
                if ((!event.c) || (includeImplicitEvents)) {
                    eventsArray.put(jsonObject);
                }
            }

            return eventsArray;

        } catch (Throwable t) {
            CrashReporter.markCrashed(this, t);
            return null;
        }


    }

    /**
     * Casts config to EncoderRegistry, so any other Resettable throws ClassCastException before
     * anything is registered. Each of the 26 encoder singletons is registered twice, once for a
     * type and once for its matching Value type, so both classes resolve to the same encoder.
     */
    public void registerEncoders(Resettable config) {

        CrashReportEncoder crashReportEncoder = CrashReportEncoder.INSTANCE;
        EncoderRegistry registry = (EncoderRegistry) config;
        registry.registerEncoder(CrashReport.class, crashReportEncoder);
        registry.registerEncoder(CrashReportValue.class, crashReportEncoder);

        ReportSessionEncoder reportSessionEncoder = ReportSessionEncoder.INSTANCE;
        registry.registerEncoder(ReportSession.class, reportSessionEncoder);
        registry.registerEncoder(ReportSessionValue.class, reportSessionEncoder);

        SessionApplicationEncoder sessionApplicationEncoder = SessionApplicationEncoder.INSTANCE;
        registry.registerEncoder(SessionApplication.class, sessionApplicationEncoder);
        registry.registerEncoder(SessionApplicationValue.class, sessionApplicationEncoder);

        ApplicationOrganizationEncoder applicationOrganizationEncoder = ApplicationOrganizationEncoder.INSTANCE;
        registry.registerEncoder(ApplicationOrganization.class, applicationOrganizationEncoder);
        registry.registerEncoder(ApplicationOrganizationValue.class, applicationOrganizationEncoder);

        SessionUserEncoder sessionUserEncoder = SessionUserEncoder.INSTANCE;
        registry.registerEncoder(SessionUser.class, sessionUserEncoder);
        registry.registerEncoder(SessionUserValue.class, sessionUserEncoder);

        SessionOperatingSystemEncoder sessionOperatingSystemEncoder = SessionOperatingSystemEncoder.INSTANCE;
        registry.registerEncoder(SessionOperatingSystem.class, sessionOperatingSystemEncoder);
        registry.registerEncoder(SessionOperatingSystemValue.class, sessionOperatingSystemEncoder);

        SessionDeviceEncoder sessionDeviceEncoder = SessionDeviceEncoder.INSTANCE;
        registry.registerEncoder(SessionDevice.class, sessionDeviceEncoder);
        registry.registerEncoder(SessionDeviceValue.class, sessionDeviceEncoder);

        SessionEventEncoder sessionEventEncoder = SessionEventEncoder.INSTANCE;
        registry.registerEncoder(SessionEvent.class, sessionEventEncoder);
        registry.registerEncoder(SessionEventValue.class, sessionEventEncoder);

        EventApplicationEncoder eventApplicationEncoder = EventApplicationEncoder.INSTANCE;
        registry.registerEncoder(EventApplication.class, eventApplicationEncoder);
        registry.registerEncoder(EventApplicationValue.class, eventApplicationEncoder);

        EventExecutionEncoder eventExecutionEncoder = EventExecutionEncoder.INSTANCE;
        registry.registerEncoder(EventExecution.class, eventExecutionEncoder);
        registry.registerEncoder(EventExecutionValue.class, eventExecutionEncoder);

        ExecutionThreadEncoder executionThreadEncoder = ExecutionThreadEncoder.INSTANCE;
        registry.registerEncoder(ExecutionThread.class, executionThreadEncoder);
        registry.registerEncoder(ExecutionThreadValue.class, executionThreadEncoder);

        ThreadFrameEncoder threadFrameEncoder = ThreadFrameEncoder.INSTANCE;
        registry.registerEncoder(ThreadFrame.class, threadFrameEncoder);
        registry.registerEncoder(ThreadFrameValue.class, threadFrameEncoder);

        ExecutionExceptionEncoder executionExceptionEncoder = ExecutionExceptionEncoder.INSTANCE;
        registry.registerEncoder(ExecutionException.class, executionExceptionEncoder);
        registry.registerEncoder(ExecutionExceptionValue.class, executionExceptionEncoder);

        ReportExitInfoEncoder reportExitInfoEncoder = ReportExitInfoEncoder.INSTANCE;
        registry.registerEncoder(ReportExitInfo.class, reportExitInfoEncoder);
        registry.registerEncoder(ReportExitInfoValue.class, reportExitInfoEncoder);

        BuildIdMappingEncoder buildIdMappingEncoder = BuildIdMappingEncoder.INSTANCE;
        registry.registerEncoder(BuildIdMapping.class, buildIdMappingEncoder);
        registry.registerEncoder(BuildIdMappingValue.class, buildIdMappingEncoder);

        ExecutionSignalEncoder executionSignalEncoder = ExecutionSignalEncoder.INSTANCE;
        registry.registerEncoder(ExecutionSignal.class, executionSignalEncoder);
        registry.registerEncoder(ExecutionSignalValue.class, executionSignalEncoder);

        BinaryImageEncoder binaryImageEncoder = BinaryImageEncoder.INSTANCE;
        registry.registerEncoder(BinaryImage.class, binaryImageEncoder);
        registry.registerEncoder(BinaryImageValue.class, binaryImageEncoder);

        CustomAttributeEncoder customAttributeEncoder = CustomAttributeEncoder.INSTANCE;
        registry.registerEncoder(CustomAttribute.class, customAttributeEncoder);
        registry.registerEncoder(CustomAttributeValue.class, customAttributeEncoder);

        ProcessDetailsEncoder processDetailsEncoder = ProcessDetailsEncoder.INSTANCE;
        registry.registerEncoder(ProcessDetails.class, processDetailsEncoder);
        registry.registerEncoder(ProcessDetailsValue.class, processDetailsEncoder);

        EventDeviceEncoder eventDeviceEncoder = EventDeviceEncoder.INSTANCE;
        registry.registerEncoder(EventDevice.class, eventDeviceEncoder);
        registry.registerEncoder(EventDeviceValue.class, eventDeviceEncoder);

        EventLogEncoder eventLogEncoder = EventLogEncoder.INSTANCE;
        registry.registerEncoder(EventLog.class, eventLogEncoder);
        registry.registerEncoder(EventLogValue.class, eventLogEncoder);

        RolloutsStateEncoder rolloutsStateEncoder = RolloutsStateEncoder.INSTANCE;
        registry.registerEncoder(RolloutsState.class, rolloutsStateEncoder);
        registry.registerEncoder(RolloutsStateValue.class, rolloutsStateEncoder);

        RolloutAssignmentEncoder rolloutAssignmentEncoder = RolloutAssignmentEncoder.INSTANCE;
        registry.registerEncoder(RolloutAssignment.class, rolloutAssignmentEncoder);
        registry.registerEncoder(RolloutAssignmentValue.class, rolloutAssignmentEncoder);

        RolloutVariantEncoder rolloutVariantEncoder = RolloutVariantEncoder.INSTANCE;
        registry.registerEncoder(RolloutVariant.class, rolloutVariantEncoder);
        registry.registerEncoder(RolloutVariantValue.class, rolloutVariantEncoder);

        FilesPayloadEncoder filesPayloadEncoder = FilesPayloadEncoder.INSTANCE;
        registry.registerEncoder(FilesPayload.class, filesPayloadEncoder);
        registry.registerEncoder(FilesPayloadValue.class, filesPayloadEncoder);

        PayloadFileEncoder payloadFileEncoder = PayloadFileEncoder.INSTANCE;
        registry.registerEncoder(PayloadFile.class, payloadFileEncoder);
        registry.registerEncoder(PayloadFileValue.class, payloadFileEncoder);



    }
}
