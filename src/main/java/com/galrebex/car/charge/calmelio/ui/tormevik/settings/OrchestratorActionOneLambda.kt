/*
 * Wraps the presenter's showConfirmDelete call as a no-argument function; the settings content
 * passes it to the delete dialog as onDelete.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

internal class OrchestratorActionOneLambda(
    private val orchestrator: TormeVikSettingsPresenter
) : Function0<Unit> {
    override operator fun invoke() = invokeOrchestratorActionOne()
    fun invokeOrchestratorActionOne() {
        orchestrator.showConfirmDelete()
    }
}
