/*
 * Zero-argument callback that does nothing when invoked.
 */
package com.galrebex.presentation

internal object NavigateToSignInNoOp : () -> Unit {
    override fun invoke() {
    }
}
