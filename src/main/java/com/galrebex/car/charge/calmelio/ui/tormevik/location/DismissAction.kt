/*
 * Zero-argument callback that calls refresh on the orchestrator it was constructed with.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

internal class DismissAction(private val orchestrator: TormeVikLocationView) : Function0<Unit> {

    override operator fun invoke() = dismiss()

    private fun dismiss() {

        orchestrator.refresh()
    }
}
