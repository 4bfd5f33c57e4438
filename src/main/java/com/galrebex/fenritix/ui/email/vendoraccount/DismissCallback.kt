/*
 * Wraps goBack, so a dismiss acts the same as a back click.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

class DismissCallback(
    private val orchestrator: ConnectVendorAccountView2,
) : Function0<Unit> {
    override fun invoke() {
        orchestrator.goBack()
    }
}
