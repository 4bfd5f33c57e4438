/*
 * A singleton () -> Unit whose invoke does nothing when called.
 */
package com.galrebex.torravan.inputs.buttons

object VolvoTertiaryButtonPreviewItem1 : () -> Unit {
    override fun invoke() {}

}
