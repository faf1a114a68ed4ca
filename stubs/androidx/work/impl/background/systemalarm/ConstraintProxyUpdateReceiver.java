// Stand-in for WorkManager's ConstraintProxyUpdateReceiver (see androidx.work.ForegroundInfo for
// why the AAR is not used): its log tag under the shrunken name the code reads.
package androidx.work.impl.background.systemalarm;

/**
 * Not a receiver, unlike WorkManager's.
 */
public class ConstraintProxyUpdateReceiver {
    public static final String a = fever.Logger2.tagWithPrefix("ConstrntProxyUpdtRecvr");
}
