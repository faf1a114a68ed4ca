/*
 * Adapts a zzdq object to the zzkk interface. Each method forwards its arguments unchanged to the
 * wrapped object and returns its result, and the class holds no state besides that object.
 */
package fever;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.measurement.internal.zzir;
import com.google.android.gms.measurement.internal.zziu;
import com.google.android.gms.measurement.internal.zzkk;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceDelegate implements zzkk {

    /**
     * Set once in the constructor; every call goes through it.
     */
    public final zzdq delegate;

    public MeasurementServiceDelegate(zzdq delegate) {
        this.delegate = delegate;
        return;
    }

    @Override
    public final int zza(String name) {
        return this.delegate.zza(name);
    }

    @Override
    public final void zzb(String name) {
        this.delegate.zzb(name);
    }

    @Override
    public final void zzc(String name) {
        this.delegate.zzc(name);
    }

    /**
     * The interface and delegate names differ here: zzf maps to the no-argument zza, and zzg
     * through zzj map to zzf through zzi.
     */
    @Override
    public final long zzf() {
        return this.delegate.zza();
    }

    @Override
    public final String zzg() {
        return this.delegate.zzf();
    }

    @Override
    public final String zzh() {
        return this.delegate.zzg();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzi();
    }

    /**
     * Overloads of zza and zzb resolve by parameter types, so each reaches the delegate method
     * with the same signature.
     */
    @Override
    public final Object zza(int type) {
        return this.delegate.zza(type);
    }

    /**
     * This and the three-argument zza below take identical parameters yet reach different delegate
     * methods, zzb and zza.
     */
    @Override
    public final void zzb(String origin, String name, Bundle params) {
        this.delegate.zzb(origin, name, params);
    }

    @Override
    public final List zza(String origin, String name) {
        return this.delegate.zza(origin, name);
    }

    @Override
    public final void zzb(zziu listener) {
        this.delegate.zzb(listener);
    }

    @Override
    public final Map zza(String origin, String name, boolean includeInternal) {
        return this.delegate.zza(origin, name, includeInternal);
    }

    @Override
    public final void zza(String origin, String name, Bundle params) {
        this.delegate.zza(origin, name, params);
    }

    /**
     * Same as the three-argument form, but the timestamp is passed through as given.
     */
    @Override
    public final void zza(String origin, String name, Bundle params, long timestamp) {
        this.delegate.zza(origin, name, params, timestamp);
    }

    @Override
    public final void zza(zziu listener) {
        this.delegate.zza(listener);
    }

    @Override
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override
    public final void zza(zzir interceptor) {
        this.delegate.zza(interceptor);
    }
}
