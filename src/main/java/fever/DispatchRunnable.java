/*
 * Runs one of four static operations on a stored target, chosen by an integer code fixed at
 * construction.
 */
package fever;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final com.ironsource.yh target;

    public DispatchRunnable(com.ironsource.yh destination, int type) {
        this.type = type;
        this.target = destination;
    }

    @Override
    public final void run() {
        int currentType;
        com.ironsource.yh theTarget;
        currentType = type;
        theTarget = target;
        // Code 0 calls g, 1 calls e and 2 calls f. Any other value, negative ones included, falls
        // through to h.
        switch (currentType) {
            case 0:
            
            com.ironsource.yh.g(theTarget);
            break;
            case 1:
            
            com.ironsource.yh.e(theTarget);
            break;
            case 2:
            
            com.ironsource.yh.f(theTarget);
            break;
            default:
            
            com.ironsource.yh.h(theTarget);
            break;
        }
    }
}
