/*
 * Maps an ExtendedVariant screen to the next BaseVariant, using the StateVariant held in an
 * UntilStore. ExtendedFirst uses the same state-to-screen mapping as the arrival resolver.
 * ExtendedSecond moves on to ExtendedFirst unless the state was cleared to FourthVariant.
 */
package com.galrebex.service.booking.ui.navigation.autonavi

import com.galrebex.servicebooking.domain.types.BaseVariant
import com.galrebex.servicebooking.domain.types.ExtendedVariant
import com.galrebex.servicebooking.domain.types.StateVariant

internal class ConfirmedStepResolver private constructor(
    private val autoNavigationCache: UntilStore?,
) {

    /**
     * There is no else branch, so ExtendedVariant must be sealed and this when covers every
     * subtype; adding a subtype breaks compilation here.
     */
    fun resolve(from: ExtendedVariant): BaseVariant {
        return when (from) {
            is ExtendedVariant.ExtendedSecond -> resolveIdleState()
            is ExtendedVariant.ExtendedFirst -> resolveActiveState()
        }
    }

    private fun resolveActiveState(): BaseVariant {
        return when (autoNavigationCache?.getUntil()) {
            is StateVariant.FirstVariant -> BaseVariant.BaseFirst
            is StateVariant.ThirdVariant -> BaseVariant.BaseSecond
            else -> BaseVariant.BaseThird
        }
    }

    /**
     * A null cache also leads to ExtendedFirst, because only an explicit FourthVariant ends the
     * flow here.
     */
    private fun resolveIdleState(): BaseVariant {
        return when (autoNavigationCache?.getUntil()) {
            is StateVariant.FourthVariant -> BaseVariant.BaseThird
            else -> ExtendedVariant.ExtendedFirst
        }
    }

    class ConfirmedStepResolverBuilder(
        internal var autoNavigationCache: UntilStore? = null,
    ) {

        fun withAutoNavigationCache(cache: UntilStore): ConfirmedStepResolverBuilder {
            autoNavigationCache = cache

            return this
        }

        fun build(): ConfirmedStepResolver = ConfirmedStepResolver(autoNavigationCache)
    }
}
