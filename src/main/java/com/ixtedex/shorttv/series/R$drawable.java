/*
 * Empty holder class for drawable resources; it declares no fields or methods.
 */
package com.ixtedex.shorttv.series;

public final class R$drawable {
}
