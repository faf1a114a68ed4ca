/*
 * Adapts an ek owner to Runnable: the id fixed at construction picks which static ek method run
 * passes the owner to.
 */
package fever;

public final class ActionRunnable implements Runnable {
    public final int id;
    public final com.ironsource.ek owner;

    public ActionRunnable(com.ironsource.ek owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Ids 0 through 6 each map to one static method, and every other id, negative ones
        // included, falls through to z.
        switch (id) {
            case 0:
                com.ironsource.ek.x(owner);
                return;
            case 1:
                com.ironsource.ek.s(owner);
                return;
            case 2:
                com.ironsource.ek.i(owner);
                return;
            case 3:
                com.ironsource.ek.u(owner);
                return;
            case 4:
                com.ironsource.ek.l(owner);
                return;
            case 5:
                com.ironsource.ek.n(owner);
                return;
            case 6:
                com.ironsource.ek.o(owner);
                return;
        }
        com.ironsource.ek.z(owner);
    }
}
