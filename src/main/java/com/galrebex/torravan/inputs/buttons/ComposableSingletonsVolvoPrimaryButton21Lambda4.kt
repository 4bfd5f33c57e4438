/*
 * Zero-argument function object whose invoke does nothing and returns Unit.
 */
package com.galrebex.torravan.inputs.buttons

@Suppress("OBJECT_NAME_INVALID_FORMAT")
internal object ComposableSingletonsVolvoPrimaryButton21Lambda4 : Function0<Unit> {
    override fun invoke() {
    }
}
