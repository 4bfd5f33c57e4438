package com.galrebex.service.booking.ui.navigation.autonavi

import com.galrebex.servicebooking.domain.types.BaseVariant

/**
 * An interface for determing next screen.
 */
interface NextScreenHelper {

    /**
     * Do navigate to provided screen.
     */
    suspend fun navigate(from: BaseVariant, navigationAction: (BaseVariant) -> Unit)
}
