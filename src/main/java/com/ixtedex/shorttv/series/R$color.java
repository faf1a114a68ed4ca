/*
 * Empty holder class for color resources; it declares no fields or methods.
 */
package com.ixtedex.shorttv.series;

public final class R$color {
}
