package se.evtanor.vcc.servicebooking.usecase.navigation

import ah0.NavigationScreenDestination

interface ShouldNavigateToWarningsListViewUseCase {
    suspend operator fun invoke(navigationAction: (NavigationScreenDestination) -> Unit)
}
