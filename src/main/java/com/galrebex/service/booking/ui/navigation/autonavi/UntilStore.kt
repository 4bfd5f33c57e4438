/*
 * Declares a sealed contract for setting and reading one stop state.
 */
package com.galrebex.service.booking.ui.navigation.autonavi

import com.galrebex.servicebooking.domain.types.StateVariant

internal sealed interface UntilStore {
    fun setUntil(until: StateVariant)
    fun getUntil(): StateVariant
}
