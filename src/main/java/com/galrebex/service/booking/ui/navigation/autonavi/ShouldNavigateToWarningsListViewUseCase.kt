package com.galrebex.service.booking.ui.navigation.autonavi

import com.galrebex.servicebooking.domain.types.BaseVariant

/**
 * Hands the screen that follows the warnings list in the driven navigation to the given action.
 */
interface ShouldNavigateToWarningsListViewUseCase {
    suspend operator fun invoke(navigationAction: (BaseVariant) -> Unit)
}
