/*
 * Runs one delayed forward navigation step per call, chosen by the variant it comes from. navigate
 * cancels the previous step, then launches the chosen step on the default dispatcher. That step
 * waits briefly and then switches to the main thread, asks DrivenNavigation for the next variant
 * and hands it to the callback. The step that leaves the bottom tabs also clears navigation state
 * and all pushes first.
 */
package com.galrebex.service.booking.ui.navigation.autonavi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.galrebex.servicebooking.domain.types.AlternateVariant
import com.galrebex.servicebooking.domain.types.BaseVariant
import com.galrebex.servicebooking.domain.types.ExtendedVariant
import push.listener.Action as ClearAllPushUseCase

class NextScreenHelperImpl(
    private val drivenNavigation: DrivenNavigation,
    private val clearAllPushUseCase: ClearAllPushUseCase,
) : NextScreenHelper {

    /**
     * Holds the most recently launched step so that the next navigate call can cancel it.
     */
    private var job: Job? = null

    override suspend fun navigate(from: BaseVariant, navigationAction: (BaseVariant) -> Unit) {
        // Because withContext waits for its launched child, this cancel only reaches a step that
        // another concurrent navigate call is still awaiting.
        job?.cancel()
        withContext(Dispatchers.Default) {
            // ExtendedSecond and AlternateFirst stay within the bottom tabs, while every other
            // variant takes the path that also clears state.
            val job = when (from) {
                is ExtendedVariant.ExtendedSecond -> shouldPerformNavigationWithinBottomTabs(from, drivenNavigation, navigationAction)
                is AlternateVariant.AlternateFirst -> shouldPerformNavigationWithinBottomTabs(from, drivenNavigation, navigationAction)
                else -> shouldPerformNavigationTowardsDsb(from, drivenNavigation, navigationAction)
            }
            this@NextScreenHelperImpl.job = job
        }
    }

    private fun CoroutineScope.shouldPerformNavigationTowardsDsb(comingFrom: BaseVariant, drivenNavigation: DrivenNavigation, navigationAction: (BaseVariant) -> Unit) = launch {
        delay(100)
        withContext(Dispatchers.Main) {
            // The next variant is computed before navigation is cleared, so advance still sees the
            // current navigation state.
            val next = drivenNavigation.advance(comingFrom)
            drivenNavigation.clearNavigation()
            clearAllPushUseCase.invoke()
            navigationAction(next)
        }
    }

    private fun CoroutineScope.shouldPerformNavigationWithinBottomTabs(comingFrom: BaseVariant, drivenNavigation: DrivenNavigation, navigationAction: (BaseVariant) -> Unit) = launch {
        delay(100)
        withContext(Dispatchers.Main) {
            val next = drivenNavigation.advance(comingFrom)
            navigationAction(next)
        }
    }
}
