package com.galrebex.environment.ui

import app.orchestration.ViewOrchestrator
import com.galrebex.environment.domain.entity.Environment

interface EnvironmentSelectionOrchestrator : ViewOrchestrator {
    fun onEnvironmentSelected(environment: Environment)

    fun onNextClicked()

    /**
     * Empty companion that the create factory hangs off.
     */
    companion object
}
