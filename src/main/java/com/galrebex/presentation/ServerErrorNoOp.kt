/*
 * Zero-argument callback that does nothing when invoked.
 */
package com.galrebex.presentation

internal object ServerErrorNoOp : () -> Unit {
    override fun invoke() {
    }
}
