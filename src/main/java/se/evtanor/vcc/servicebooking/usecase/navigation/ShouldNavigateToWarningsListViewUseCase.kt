/*
 * Declares a suspending check that may pass a BaseVariant destination to navigationAction.
 */
package se.evtanor.vcc.servicebooking.usecase.navigation

import com.galrebex.servicebooking.domain.types.BaseVariant

interface ShouldNavigateToWarningsListViewUseCase {
    suspend operator fun invoke(navigationAction: (BaseVariant) -> Unit)
}
