/*
 * Empty holder class for style resources; it declares no fields or methods.
 */
package com.ixtedex.shorttv.series;

public final class R$style {
}
