/*
 * Reacts to three-axis sensor events whose combined magnitude exceeds 2.3 times standard gravity
 * by starting a background StringTask for the configured app id. The task starts only when the app
 * settings allow it and a com.facebook check returns true. Each callback is wrapped by
 * CrashReporter, so once a throwable has marked this listener, later callbacks return at once.
 */
package fever;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ShakeSensorListener
implements SensorEventListener {
    /**
     * While null, events are only null-checked and otherwise ignored.
     */
    public ShakeConfig shakeListener;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (CrashReporter.wasCrashed(this)) {
            return;
        }
        try {
            NullChecks.checkNotNullParameter(sensor, "sensor");
            return;
        }
        catch (Throwable throwable) {
            CrashReporter.markCrashed(this, throwable);
            return;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (CrashReporter.wasCrashed(this)) {
            return;
        }
        try {
            NullChecks.checkNotNullParameter(sensorEvent, "event");
            ShakeConfig shakeListener = this.shakeListener;
            if (shakeListener != null) {
                float[] values = sensorEvent.values;
                boolean enabled = false;
                float x = values[0];
                float y = values[1];
                float z = values[2];
                // acceleration in units of standard gravity
                double gx = x / 9.80665f;
                double gy = y / 9.80665f;
                double gz = z / 9.80665f;
                // Example: values (0, 9.80665, 22) give 0, 1 and about 2.243 g, so sqrt(0 + 1 +
                // 5.033) ≈ 2.456 exceeds 2.3, while (0, 0, 9.80665) gives exactly 1.0 and does
                // nothing.
                if (Math.sqrt(gz * gz + (gy * gy + gx * gx)) > 2.3) {
                    com.facebook.internal.w settings = shakeListener.appSettings;
                    // Missing settings count as not allowed.
                    boolean shakeAllowed = settings != null && settings.g;
                    HashSet sdkState = com.facebook.w.a_4;
                    AtomicBoolean initialized = com.facebook.t0.a;
                    // enabled stays false when this check is marked crashed or throws, which also
                    // prevents the task from starting.
                    if (!CrashReporter.wasCrashed(com.facebook.t0.class)) {
                        try {
                            com.facebook.t0.i.e();
                            enabled = com.facebook.t0.f.a();
                        }
                        catch (Throwable throwable) {
                            CrashReporter.markCrashed(com.facebook.t0.class, throwable);
                        }
                    }
                    if (shakeAllowed && enabled) {
                        String appId = shakeListener.appId;
                        if (!CrashReporter.wasCrashed(ShakeSessionChecker.class)) {
                            try {
                                // The checking flag is set before submitting, so further shakes
                                // start no extra task while it stays set.
                                if (!ShakeSessionChecker.checking) {
                                    ShakeSessionChecker.checking = true;
                                    com.facebook.w.d().execute(new StringTask(appId, 19));
                                }
                            }
                            catch (Throwable throwable) {
                                CrashReporter.markCrashed(ShakeSessionChecker.class, throwable);
                            }
                        }
                    }
                }
            }
            return;
        }
        catch (Throwable throwable) {
            CrashReporter.markCrashed(this, throwable);
            return;
        }
    }
}
