package fever;

/** Marker interface that SubscriptionSource extends; it declares no members. */
public interface SubscriptionHandler {
}
