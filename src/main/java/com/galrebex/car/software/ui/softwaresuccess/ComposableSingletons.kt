package com.galrebex.car.software.ui.softwaresuccess

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope

/**
 * The lambda is held in an object, so one shared instance is created once.
 */
internal object ComposableSingletons {

    // Resolves the UI state and orchestrator from the scope and renders the view
    val viewLambda: @Composable Scope.() -> Unit = {
        CarSoftwareSuccessComposeView(
            viewData = get(),
            orchestrator = get(),
        )
    }
}
