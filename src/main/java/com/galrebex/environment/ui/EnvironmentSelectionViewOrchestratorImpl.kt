/*
 * Drives the environment selection screen through the presentable. On start it shows the list of
 * environments once and then mirrors the selected environment from a flow for as long as the
 * observation runs. A click writes the choice through the set use case and does not update the
 * view, so the view shows a selection only when the flow emits it. Back logs an analytics event
 * and closes the screen. Next goes to sign-in. Callers build the orchestrator only through
 * Companion.create, which returns it as EnvironmentSelectionOrchestrator.
 */
package com.galrebex.environment.ui

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetEnvironmentsUseCase
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.environment.domain.usecases.SetEnvironmentUseCase
import com.galrebex.network.region.ui.RegionSelectionNavigation
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

private class EnvironmentSelectionViewOrchestratorImpl(
    private val presentable: EnvironmentSelectionContract.EnvironmentSelectionPresentable,
    private val navigation: RegionSelectionNavigation,
    private val analytics: EnvironmentSelectionAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getEnvironmentsUseCase: GetEnvironmentsUseCase,
    private val getSelectedEnvironmentFlowUseCase: GetEnvironmentFlowUseCase,
    private val setSelectedEnvironmentUseCase: SetEnvironmentUseCase,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    EnvironmentSelectionOrchestrator {

    override fun onStart() {
        // The base start runs before the list is loaded and the flow is observed.
        super<BaseViewOrchestrator>.onStart()
        // The use case runs directly, not in a coroutine, so the list is fetched and shown again
        // on every onStart.
        loadEnvironments()
        observeSelectedEnvironment()
    }

    override fun onBackPressed(): Boolean {
        analytics.trackBack()
        navigation.close()
        // Returning true marks the back press as handled after navigation closes the screen.
        return true
    }

    override fun onEnvironmentSelected(environment: Environment) {
        // The choice is only stored here; the view's selected state changes when the observed flow
        // emits.
        launchUnit {
            setSelectedEnvironmentUseCase(environment)
        }
    }

    /**
     * Next goes on to sign-in with the selected environment, as region selection does.
     */
    override fun onNextClicked() {
        launchUnit {
            navigation.navigateToSignIn()
        }
    }

    private fun loadEnvironments() {
        // The result goes straight to the presentable and is not kept in the orchestrator.
        presentable.showEnvironments(getEnvironmentsUseCase())
    }

    private fun observeSelectedEnvironment() {
        // Every value the flow emits goes to showSelectedEnvironment, including the value that is
        // current when observation starts.
        observe(getSelectedEnvironmentFlowUseCase()) { selectedEnvironment ->
            presentable.showSelectedEnvironment(selectedEnvironment)
        }
    }
}

/**
 * The caller gets the interface, so the implementation type stays hidden.
 */
fun EnvironmentSelectionOrchestrator.Companion.create(
    presentable: EnvironmentSelectionContract.EnvironmentSelectionPresentable,
    navigation: RegionSelectionNavigation,
    analytics: EnvironmentSelectionAnalytics,
    viewCoroutineScope: CoroutineScope,
    getEnvironmentsUseCase: GetEnvironmentsUseCase,
    getSelectedEnvironmentFlowUseCase: GetEnvironmentFlowUseCase,
    setSelectedEnvironmentUseCase: SetEnvironmentUseCase,
): EnvironmentSelectionOrchestrator = EnvironmentSelectionViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    getEnvironmentsUseCase = getEnvironmentsUseCase,
    getSelectedEnvironmentFlowUseCase = getSelectedEnvironmentFlowUseCase,
    setSelectedEnvironmentUseCase = setSelectedEnvironmentUseCase,
)
