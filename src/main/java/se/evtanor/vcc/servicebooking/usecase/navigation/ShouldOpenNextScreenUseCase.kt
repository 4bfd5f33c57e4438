package se.evtanor.vcc.servicebooking.usecase.navigation

import ah0.NavigationScreenDestination

interface ShouldOpenNextScreenUseCase {
    suspend operator fun invoke(
        from: NavigationScreenDestination,
        navigationAction: (NavigationScreenDestination) -> Unit
    )
}
