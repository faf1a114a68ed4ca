/*
 * Declares a callback that receives a ProviderHolder when an event fires.
 */
package fever;

public interface EventCallback {

    void onEvent(ProviderHolder provider);

}
