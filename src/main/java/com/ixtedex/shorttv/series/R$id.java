/*
 * Empty holder class for id resources; it declares no fields or methods.
 */
package com.ixtedex.shorttv.series;

public final class R$id {
}
