/*
 * Forwards each invocation to the orchestrator's onManualEntryRequested, taking no arguments.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

class ManualEntryCallback(
    private val orchestrator: ConnectVendorAccountView2,
) : Function0<Unit> {
    override fun invoke() {
        orchestrator.onManualEntryRequested()
    }
}
