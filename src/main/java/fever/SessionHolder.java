/*
 * Holder that carries a single Session, fixed at construction.
 */
package fever;

public final class SessionHolder extends BaseHolder {
    public final Session session;

    public SessionHolder(Session session) {
        this.session = session;
    }
}
