/*
 * Builds one of three services from five providers each time get() is called. It calls each
 * provider again on every call, in order from first to fifth.
 */
package fever;

import java.util.concurrent.Executor;

/**
 * Builds one of three objects from five providers; {@code kind} selects which.
 */
public final class ProviderFactory implements ExtraMarkerInterface {
    public final int kind;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider thirdProvider;
    public final InstanceProvider fourthProvider;
    public final InstanceProvider fifthProvider;

    public ProviderFactory(InstanceProvider firstProvider, InstanceProvider secondProvider, ExtraMarkerInterface thirdProvider,
            InstanceProvider fourthProvider, InstanceProvider fifthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        int factoryVariant = this.kind;
        InstanceProvider fifth = this.fifthProvider;
        InstanceProvider fourth = this.fourthProvider;
        InstanceProvider third = this.thirdProvider;
        InstanceProvider second = this.secondProvider;
        InstanceProvider first = this.firstProvider;

        // Case 0 builds a RuntimeService from two clocks, a scheduler, an uploader and a work
        // starter. Case 1 builds an ExecutorScheduler. Case 2 and any other kind build an
        // EventDatabase.
        switch (factoryVariant) {
            case 0:
                // Each cast checks a provider's result. A provider returning the wrong type throws
                // ClassCastException before the service is built.
                Object firstClock = ((Clock) first.get());
                Object secondClock = ((Clock) second.get());
                Object scheduler = ((TaskScheduler) third.get());
                Object uploader = ((EventUploader) fourth.get());
                Object starter = ((WorkStarter) fifth.get());
                return new RuntimeService((Clock) firstClock, (Clock) secondClock, (TaskScheduler) scheduler,
                        (EventUploader) uploader, (WorkStarter) starter);
                
            case 1:
                Object executor = first.get();
                Object backendLookup = second.get();
                Object workQueue = third.get();
                Object eventStorage = fourth.get();
                Object syncGuard = fifth.get();
                return new ExecutorScheduler((Executor) executor, (BackendLookup) backendLookup,
                        (WorkQueue) workQueue, (EventStorage) eventStorage, (SyncGuard) syncGuard);
                

            case 2:
            default:
                Object wallClock = first.get();
                Object monotonicClock = second.get();
                Object storeConfig = third.get();
                Object schemaHelper = fourth.get();
                // The fifth provider is passed on as is rather than resolved with get(), so the
                // database gets the provider itself.
                return new EventDatabase((Clock) wallClock, (Clock) monotonicClock,
                        (StoreConfig) storeConfig, (SchemaHelper) schemaHelper, fifth);
                
        }
    }
}
