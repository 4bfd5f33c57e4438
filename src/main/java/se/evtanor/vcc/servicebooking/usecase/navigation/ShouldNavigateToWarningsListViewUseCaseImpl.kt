package se.evtanor.vcc.servicebooking.usecase.navigation

import ah0.NavigationScreen
import ah0.NavigationScreenDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import zg0.DrivenNavigation

class ShouldNavigateToWarningsListViewUseCaseImpl(
    private val drivenNavigation: DrivenNavigation,
) : ShouldNavigateToWarningsListViewUseCase {

    /**
     * Holds the last scheduled navigation so the next invoke can cancel it first.
     */
    private var job: Job? = null

    override suspend operator fun invoke(navigationAction: (NavigationScreenDestination) -> Unit) = runBlocking {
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
        navigationAction: (NavigationScreenDestination) -> Unit,
    ): Job = coroutineScope.launch {
        // A cancel during this 100 ms wait drops the navigation before navigationAction is called.
        delay(100L)
        // The destination lookup and navigationAction run on the main dispatcher, so the callback
        // may touch UI.
        withContext(Dispatchers.Main) {
            val navigationScreenDestination = drivenNavigation.nextDestination(
                destination = NavigationScreen.WarningsListView,
            )
            navigationAction(navigationScreenDestination)
        }
    }
}
