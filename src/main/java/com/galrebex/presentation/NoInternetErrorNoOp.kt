/*
 * Zero-argument callback that does nothing when invoked.
 */
package com.galrebex.presentation

internal object NoInternetErrorNoOp : () -> Unit {
    override fun invoke() {
    }
}
