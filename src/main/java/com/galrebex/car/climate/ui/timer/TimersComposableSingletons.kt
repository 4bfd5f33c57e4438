package com.galrebex.car.climate.ui.timer

import androidx.compose.runtime.Composable
import com.galrebex.car.climate.ui.timer.view.TimersComposeView
import org.koin.core.scope.Scope

/**
 * The lambda is built once. Both get calls run each time it is invoked, against the receiving Koin
 * Scope.
 */
object TimersComposableSingletons {
    // Timers screen content, with orchestrator and view model resolved from the Koin scope.
    val composable: @Composable Scope.() -> Unit = {
        TimersComposeView(
            get<TimersOrchestrator>(),
            get<TimersContract.TimersViewModel>(),
        )
    }
}
