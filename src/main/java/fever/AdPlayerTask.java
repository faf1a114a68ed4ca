/*
 * Runs one of seven operations on a held target object when executed, choosing the operation by
 * the integer code given at construction.
 */
package fever;

public final class AdPlayerTask implements Runnable {
    public final int action;
    public final com.applovin.impl.t9 target;

    public AdPlayerTask(com.applovin.impl.t9 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        com.applovin.impl.t9 target = this.target;
        // Codes 0 and 4 call instance methods on the target, while 1, 2, 3 and 5 pass it to static
        // methods; any other code, negative ones included, falls through to E.
        switch (action) {
            case 0:
                target.L();
                return;
            case 1:
                com.applovin.impl.t9.G(target);
                return;
            case 2:
                com.applovin.impl.t9.B(target);
                return;
            case 3:
                com.applovin.impl.t9.A(target);
                return;
            case 4:
                target.N();
                return;
            case 5:
                com.applovin.impl.t9.C(target);
                return;
            default:
                com.applovin.impl.t9.E(target);
                return;
        }
    }
}
