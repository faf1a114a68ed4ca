/*
 * Packages one call on a mediation adapter so it can run later as a Runnable. The constructor
 * captures the adapter, the response parameters, the activity and an operation code. run() then
 * hands all three values to one static method on the adapter class, chosen by that code.
 */
package fever;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterResponseTask implements Runnable {
    /**
     * Picks the target method in run(): codes 0 to 3 each map to their own method, and any other
     * value, such as 4 or -1, goes to the default branch.
     */
    public final int operation;
    public final com.applovin.impl.mediation.g adapter;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    public AdapterResponseTask(com.applovin.impl.mediation.g adapter, MaxAdapterResponseParameters parameters, Activity activity, int i) {
        this.operation = i;
        this.adapter = adapter;
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.operation;
        com.applovin.impl.mediation.g adapter = this.adapter;
        Activity activity = this.activity;
        MaxAdapterResponseParameters parameters = this.parameters;
        // Each branch passes the same three captured values, in the same order, and returns at
        // once, so exactly one adapter method runs for each call to run().
        switch (i) {
            case 0:
                com.applovin.impl.mediation.g.q(adapter, parameters, activity);
                return;
            case 1:
                com.applovin.impl.mediation.g.o(adapter, parameters, activity);
                return;
            case 2:
                com.applovin.impl.mediation.g.a(adapter, parameters, activity);
                return;
            case 3:
                com.applovin.impl.mediation.g.n(adapter, parameters, activity);
                return;
            default:
                com.applovin.impl.mediation.g.d(adapter, parameters, activity);
                return;
        }
    }
}
