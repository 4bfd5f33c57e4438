/*
 * Wraps the orchestrator's goBack as a no-argument function value.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

class BackClickCallback(
    private val orchestrator: ConnectVendorAccountView2,
) : Function0<Unit> {
    override fun invoke() {
        orchestrator.goBack()
    }
}
