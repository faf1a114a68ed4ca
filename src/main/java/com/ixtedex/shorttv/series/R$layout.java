/*
 * Empty holder class for layout resources; it declares no fields or methods.
 */
package com.ixtedex.shorttv.series;

public final class R$layout {
}
