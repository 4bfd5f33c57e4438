/*
 * Debounces navigation to the warnings list: each invoke cancels the previously launched job, then
 * launches a new one that waits 100 ms, advances DrivenNavigation from ExtendedSecond on the main
 * thread and passes the resulting variant to the callback.
 */
package com.galrebex.service.booking.ui.navigation.autonavi

import com.galrebex.servicebooking.domain.types.BaseVariant
import se.evtanor.vcc.servicebooking.usecase.navigation.ShouldNavigateToWarningsListViewUseCase
import com.galrebex.servicebooking.domain.types.ExtendedVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShouldNavigateToWarningsListViewUseCaseImpl(
    private val drivenNavigation: DrivenNavigation,
) : ShouldNavigateToWarningsListViewUseCase {
    /**
     * The most recent navigation job, kept so a later invoke can cancel it before it fires.
     */
    private var job: Job? = null

    override suspend operator fun invoke(navigationAction: (BaseVariant) -> Unit) {
        // A new request replaces any navigation still pending
        job?.cancel()

        // The launched job is a child of this withContext scope, so invoke suspends until the job
        // navigates or an overlapping call cancels it.
        withContext(Dispatchers.IO) {
            job = shouldPerformNavigation(drivenNavigation, navigationAction)
        }
    }

    private fun CoroutineScope.shouldPerformNavigation(
        drivenNavigation: DrivenNavigation,
        navigationAction: (BaseVariant) -> Unit,
    ): Job =
        launch {
            delay(100)
            withContext(Dispatchers.Main) {
                // The warnings list is the maintenance screen, which advances from ExtendedSecond
                // (MaintenanceViewOrchestratorImpl), without clearing the navigation state.
                val navigationTarget = drivenNavigation.advance(ExtendedVariant.ExtendedSecond)
                navigationAction(navigationTarget)
            }
        }
}
