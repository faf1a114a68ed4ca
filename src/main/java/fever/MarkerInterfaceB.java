/*
 * Extends BaseInterface without adding any members of its own.
 */
package fever;

public interface MarkerInterfaceB extends BaseInterface {
  }
