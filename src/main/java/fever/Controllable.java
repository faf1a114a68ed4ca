/*
 * Contract for objects that can be started, stopped and released.
 */
package fever;

public interface Controllable{
 void release();
 void start();
 void stop();
}
