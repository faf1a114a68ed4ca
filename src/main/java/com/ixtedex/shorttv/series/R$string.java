/*
 * Empty holder class for string resources; it declares no fields or methods.
 */
package com.ixtedex.shorttv.series;

public final class R$string {
}
