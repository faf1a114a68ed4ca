/*
 * Declares a binder interface whose DESCRIPTOR is built by turning each '$' into '.'.
 */
package fever;

import android.os.IInterface;

// Internal access to ICustomTabsService

public interface CustomTabsServiceInterface extends IInterface {

    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
