package com.galrebex.environment.ui.modalbottomsheet

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.SetSelectedEnvironmentUseCase
import com.galrebex.environment.domain.usecases.GetEnvironmentsUseCase
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentFlowUseCase
import com.galrebex.environment.ui.EnvironmentSelectionContract
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Orchestrator for the environment selection view.
 *
 * Class to define the logic for loading environments and presenting selection.
 * Along with handling user interactions and navigation.
 * presentable contains the logic to show the selected environment.
 * navigation contains the logic for navigation between views.
 */
internal class EnvironmentSelectionViewOrchestratorImpl(
    private val presentable: EnvironmentSelectionContract.EnvironmentSelectionPresentable,
    private val navigation: EnvironmentSelectionNavigation,
    viewCoroutineScope: CoroutineScope,
    private val getEnvironmentsUseCase: GetEnvironmentsUseCase,
    private val getSelectedEnvironmentFlowUseCase: GetSelectedEnvironmentFlowUseCase,
    private val setSelectedEnvironmentUseCase: SetSelectedEnvironmentUseCase,
) : BaseOrchestrator(viewCoroutineScope), EnvironmentSelectionOrchestrator {
    /**
     * The environment list is shown without suspending before the selected-environment coroutine
     * is launched, so showEnvironments always comes before showSelectedEnvironment.
     */
    override fun onStart() {
        super.onStart()
        loadEnvironments()
        presentSelectedEnvironment()
    }

    private fun loadEnvironments() {
        getEnvironmentsUseCase().let { environments ->
            presentable.showEnvironments(environments)
        }
    }

    private fun presentSelectedEnvironment() {
        launch {
            // Only the first emission is presented and later emissions are ignored; if the flow
            // never emits, no selection is shown.
            getSelectedEnvironmentFlowUseCase()
                .first()
                .also { presentable.showSelectedEnvironment(it) }
        }
    }

    override fun onEnvironmentSelected(environment: Environment) {
        launch {
            setSelectedEnvironmentUseCase(environment)
                .onSuccess {
                    navigation.close()
                }
        }
    }
}
