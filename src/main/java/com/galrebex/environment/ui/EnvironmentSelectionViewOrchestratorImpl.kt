package com.galrebex.environment.ui

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetEnvironmentsUseCase
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentFlowUseCase
import com.galrebex.environment.domain.usecases.SetSelectedEnvironmentUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Private, so only code in this file can construct it.
 */
private class EnvironmentSelectionViewOrchestratorImpl(
    private val presentable: EnvironmentSelectionPresentable,
    private val navigation: EnvironmentSelectionNavigation,
    private val analytics: AnalyticsTest,
    viewCoroutineScope: CoroutineScope,
    private val getEnvironmentsUseCase: GetEnvironmentsUseCase,
    private val getSelectedEnvironmentFlowUseCase: GetSelectedEnvironmentFlowUseCase,
    private val setSelectedEnvironmentUseCase: SetSelectedEnvironmentUseCase,
) : BaseViewOrchestrator(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
),
    EnvironmentSelectionOrchestrator {

    /**
     * The environment list is shown before the selection is observed, and both run again on every
     * start.
     */
    override fun onStart() {
        super.onStart()
        loadEnvironments()
        observeSelectedEnvironment()
    }

    /**
     * The back event is tracked before navigating away from this screen.
     */
    override fun onBackPressed() {
        analytics.trackBack()
        navigation.navigateBack()
    }

    /**
     * The screen is not updated here. The new selection reaches it through the flow observed in
     * onStart.
     */
    override fun onEnvironmentSelected(environment: Environment) {
        launch {
            setSelectedEnvironmentUseCase(environment)
        }
    }

    private fun loadEnvironments() {
        presentable.showEnvironments(getEnvironmentsUseCase())
    }

    private fun observeSelectedEnvironment() {
        getSelectedEnvironmentFlowUseCase().observe { selectedEnvironment ->
            presentable.showSelectedEnvironment(selectedEnvironment)
        }
    }
}
