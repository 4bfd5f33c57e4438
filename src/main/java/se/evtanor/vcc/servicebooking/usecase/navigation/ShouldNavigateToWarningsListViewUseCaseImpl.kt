/*
 * Navigates to the warnings list after a short pause by asking DrivenNavigation for the step after
 * ExtendedVariant.ExtendedSecond and passing it to the caller's callback. Each invoke launches one
 * delayed job and keeps it in job, so an overlapping call can cancel a navigation that has not
 * fired yet.
 */
package se.evtanor.vcc.servicebooking.usecase.navigation

import com.galrebex.service.booking.ui.navigation.autonavi.DrivenNavigation
import com.galrebex.servicebooking.domain.types.BaseVariant
import com.galrebex.servicebooking.domain.types.ExtendedVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ShouldNavigateToWarningsListViewUseCaseImpl(
    private val drivenNavigation: DrivenNavigation,
) : ShouldNavigateToWarningsListViewUseCase {

    private var job: Job? = null

    /**
     * Because coroutineScope waits for its launched child, invoke returns only after this call's
     * navigation has run or been cancelled.
     */
    override suspend operator fun invoke(navigationAction: (BaseVariant) -> Unit) = coroutineScope {
        // Cancel any pending navigation before scheduling a new one
        job?.cancel()
        job = shouldPerformNavigation(
            coroutineScope = this,
            drivenNavigation = drivenNavigation,
            navigationAction = navigationAction,
        )
    }

    private fun shouldPerformNavigation(
        coroutineScope: CoroutineScope,
        drivenNavigation: DrivenNavigation,
        navigationAction: (BaseVariant) -> Unit,
    ): Job = coroutineScope.launch {
        // For these 100 ms a newer invoke can still cancel the job, and then no navigation
        // happens.
        delay(100L)
        withContext(Dispatchers.Main) {
            // The warnings list is the maintenance screen, whose step is ExtendedSecond.
            val navigationScreenDestination = drivenNavigation.advance(ExtendedVariant.ExtendedSecond)
            navigationAction(navigationScreenDestination)
        }
    }
}
