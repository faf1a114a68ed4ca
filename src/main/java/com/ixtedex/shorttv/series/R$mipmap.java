/*
 * Empty holder class for mipmap resources; it declares no fields or methods.
 */
package com.ixtedex.shorttv.series;

public final class R$mipmap {
}
