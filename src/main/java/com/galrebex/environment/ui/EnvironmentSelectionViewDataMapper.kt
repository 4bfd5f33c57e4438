/*
 * Holds the screen's state in two state flows: the orchestrator writes through the show methods,
 * and the view collects the same flows.
 */
package com.galrebex.environment.ui

import com.galrebex.environment.domain.entity.Environment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the environments and the selected one for the environment selection screen.
 */
internal class EnvironmentSelectionViewDataMapper : EnvironmentSelectionContract.EnvironmentSelectionViewModel {
    private val environments = MutableStateFlow(listOf<Environment>())
    /**
     * Starts as null, which the contract treats as the stored selection not yet read.
     */
    private val selected = MutableStateFlow<Environment?>(null)

    override fun environmentList(): StateFlow<List<Environment>> = environments

    override fun selectedEnvironment(): StateFlow<Environment?> = selected

    override fun showEnvironments(environments: List<Environment>) {
        // This replaces the whole list, and a StateFlow does not emit when the new list equals the
        // old one.
        this.environments.value = environments
    }

    override fun showSelectedEnvironment(environment: Environment) {
        selected.value = environment
    }
}

/**
 * Callers get the contract type, so the internal class stays hidden.
 */
fun EnvironmentSelectionContract.Companion.createViewDataMapper(): EnvironmentSelectionContract.EnvironmentSelectionViewModel =
    EnvironmentSelectionViewDataMapper()
