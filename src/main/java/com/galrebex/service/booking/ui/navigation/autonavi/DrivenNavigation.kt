package com.galrebex.service.booking.ui.navigation.autonavi

import com.galrebex.servicebooking.domain.types.BaseVariant
import com.galrebex.servicebooking.domain.types.StateVariant

/**
 * An interace for determing next screen.
 */
interface DrivenNavigation {

    /**
     * Depending on the previous screen, screen immediate in navigation process will be returned
     * or [BaseVariant.BaseThird] if there is no such screen.
     */
    fun advance(from: BaseVariant): BaseVariant

    /**
     * Clear state cache.
     */
    fun clearNavigation()

    /**
     * Save an instance of [StateVariant] in the navigation cache.
     *
     * @param until - an instance of [StateVariant] to store in cache.
     */
    fun saveState(until: StateVariant)
}
