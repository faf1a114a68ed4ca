package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Stand-in for a shrunken Google Analytics for Firebase internal (no counterpart served under this name): the measurement service interface fever.MeasurementServiceDelegate implements. */
public interface zzkk {
    int zza(String name);

    void zzb(String name);

    void zzc(String name);

    long zzf();

    String zzg();

    String zzh();

    String zzi();

    String zzj();

    Object zza(int type);

    void zzb(String origin, String name, Bundle params);

    List zza(String origin, String name);

    void zzb(zziu listener);

    Map zza(String origin, String name, boolean includeInternal);

    void zza(String origin, String name, Bundle params);

    void zza(String origin, String name, Bundle params, long timestamp);

    void zza(zziu listener);

    void zza(Bundle bundle);

    void zza(zzir interceptor);
}
