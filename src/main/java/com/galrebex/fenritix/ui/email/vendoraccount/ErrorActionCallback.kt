/*
 * Wraps the orchestrator's showError as a no-argument function value.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

class ErrorActionCallback(
    private val orchestrator: ConnectVendorAccountView2,
) : Function0<Unit> {
    override fun invoke() {
        orchestrator.showError()
    }
}
