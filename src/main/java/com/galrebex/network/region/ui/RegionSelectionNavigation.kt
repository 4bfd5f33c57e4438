/*
 * Wraps the screen's navigation: closing delegates to the given screen closer, and going to
 * sign-in runs the navigation use case against the controller.
 */
package com.galrebex.network.region.ui

import Uo.NavigationController
import com.galrebex.auth.domain.usecase.NavigationUseCase
import com.galrebex.presentation.ScreenCloser

class RegionSelectionNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val navigateToSignInUseCase: NavigationUseCase,
) : ScreenCloser {
    suspend fun navigateToSignIn() = navigateToSignInUseCase.navigate(navigation)

    override fun close() {
        backNavigation.close()
    }
}
