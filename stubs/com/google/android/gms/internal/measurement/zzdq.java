package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzir;
import com.google.android.gms.measurement.internal.zziu;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Stand-in for a shrunken Google Analytics for Firebase internal (no counterpart served under this name): the measurement client fever.MeasurementServiceDelegate forwards to; no analytics service here, so events go nowhere and queries find nothing. */
public class zzdq {
    public int zza(String name) {
        return 0;
    }

    public void zzb(String name) {}

    public void zzc(String name) {}

    public long zza() {
        return System.currentTimeMillis();
    }

    public String zzf() {
        return null;
    }

    public String zzg() {
        return null;
    }

    public String zzh() {
        return null;
    }

    public String zzi() {
        return null;
    }

    public Object zza(int type) {
        return null;
    }

    public void zzb(String origin, String name, Bundle params) {}

    public List zza(String origin, String name) {
        return Collections.emptyList();
    }

    public void zzb(zziu listener) {}

    public Map zza(String origin, String name, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public void zza(String origin, String name, Bundle params) {}

    public void zza(String origin, String name, Bundle params, long timestamp) {}

    public void zza(zziu listener) {}

    public void zza(Bundle bundle) {}

    public void zza(zzir interceptor) {}
}
