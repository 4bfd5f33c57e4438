/*
 * Keeps one stop state in memory, which setUntil replaces and getUntil returns.
 */
package com.galrebex.service.booking.ui.navigation.autonavi

import com.galrebex.servicebooking.domain.types.StateVariant

internal class UntilStoreImpl() : UntilStore {

    /**
     * getUntil returns FourthVariant until setUntil is first called.
     */
    private var until: StateVariant = StateVariant.FourthVariant

    override fun setUntil(until: StateVariant) { this.until = until }
    override fun getUntil(): StateVariant { return until }
}
