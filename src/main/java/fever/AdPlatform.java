/*
 * One constant, which the ad cache and show-state classes fix as their platform.
 */
package fever;

/** The ad mediation platforms the app can load through. */
public enum AdPlatform {
    TRAD_PLUS
}
