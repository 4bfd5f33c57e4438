/*
 * Moves past a given step after a short pause. It first asks DrivenNavigation for the destination,
 * then clears its navigation state and the notification in pushNotificationRepository, and then
 * passes the destination to the callback. As with the warnings list, each invoke launches one
 * delayed job, stores it in job and cancels any job still pending.
 */
package se.evtanor.vcc.servicebooking.usecase.navigation

import com.galrebex.service.booking.ui.navigation.autonavi.DrivenNavigation
import com.galrebex.servicebooking.domain.types.BaseVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import se.evtanor.vcc.servicebooking.repository.AuthRepository

class ShouldOpenNextScreenUseCaseImpl(
    private val drivenNavigation: DrivenNavigation,
    private val pushNotificationRepository: AuthRepository,
) : ShouldOpenNextScreenUseCase {

    private var job: Job? = null

    override suspend operator fun invoke(
        from: BaseVariant,
        navigationAction: (BaseVariant) -> Unit,
    ) = coroutineScope {
        // Cancel any pending navigation before scheduling a new one
        job?.cancel()
        job = shouldPerformNavigation(
            coroutineScope = this,
            comingFrom = from,
            drivenNavigation = drivenNavigation,
            navigationAction = navigationAction,
        )
    }

    private fun shouldPerformNavigation(
        coroutineScope: CoroutineScope,
        comingFrom: BaseVariant,
        drivenNavigation: DrivenNavigation,
        navigationAction: (BaseVariant) -> Unit,
    ): Job = coroutineScope.launch {
        // If a newer invoke cancels the job during this 100 ms delay, none of the clearing or
        // navigation below takes place.
        delay(100L)
        withContext(Dispatchers.Main) {
            // The destination is read before clearNavigation runs, so it comes from the navigation
            // state as it was on entry.
            val navigationScreenDestination = drivenNavigation.advance(comingFrom)
            drivenNavigation.clearNavigation()
            pushNotificationRepository.clearNotification()
            navigationAction(navigationScreenDestination)
        }
    }
}
