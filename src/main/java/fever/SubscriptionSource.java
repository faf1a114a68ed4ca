/*
 * Extends SubscriptionHandler without adding any methods.
 */
package fever;

public interface SubscriptionSource extends SubscriptionHandler {
}
