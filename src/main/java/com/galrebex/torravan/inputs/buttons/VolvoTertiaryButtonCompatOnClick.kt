/*
 * A singleton no-argument function that does nothing when invoked.
 */
package com.galrebex.torravan.inputs.buttons

internal object VolvoTertiaryButtonCompatOnClick : () -> Unit {
    override fun invoke() {}
}
