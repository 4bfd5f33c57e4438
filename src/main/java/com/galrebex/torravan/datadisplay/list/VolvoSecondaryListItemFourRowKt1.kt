/*
 * Holds an internal no-argument function object whose invoke does nothing.
 */
package com.galrebex.torravan.datadisplay.list

internal object VolvoSecondaryListItemFourRowKt1 : () -> Unit {
    override fun invoke() {
    }
}
