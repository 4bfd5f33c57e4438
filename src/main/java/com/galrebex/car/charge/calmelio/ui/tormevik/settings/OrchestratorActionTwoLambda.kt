/*
 * Wraps the presenter's showDeleteDialog call as a no-argument function; the settings content
 * passes it to the delete dialog as onCancel.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

internal class OrchestratorActionTwoLambda(
    private val orchestrator: TormeVikSettingsPresenter
) : Function0<Unit> {
    override operator fun invoke() = invokeOrchestratorActionTwo()
    fun invokeOrchestratorActionTwo() {
        orchestrator.showDeleteDialog()
    }
}
