/*
 * Empty holder class for xml resources; it declares no fields or methods.
 */
package com.ixtedex.shorttv.series;

public final class R$xml {
}
