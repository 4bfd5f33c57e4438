/*
 * Maps an AlternateVariant screen to the next BaseVariant, using the StateVariant in an
 * UntilStore. AlternateSecond maps FirstVariant to BaseFirst, ThirdVariant to BaseSecond and
 * anything else to BaseThird. AlternateFirst moves on to AlternateSecond unless the state is
 * FourthVariant.
 */
package com.galrebex.service.booking.ui.navigation.autonavi

import com.galrebex.servicebooking.domain.types.AlternateVariant
import com.galrebex.servicebooking.domain.types.BaseVariant
import com.galrebex.servicebooking.domain.types.StateVariant

internal class ReturnStepResolver private constructor(
    private val autoNavigationCache: UntilStore?,
) {

    fun resolve(from: AlternateVariant): BaseVariant {
        return when (from) {
            is AlternateVariant.AlternateFirst -> resolveIdleState()
            is AlternateVariant.AlternateSecond -> resolveActiveState()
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
     * Example: with ThirdVariant cached, AlternateFirst resolves to AlternateSecond, and a later
     * advance from AlternateSecond gives BaseSecond.
     */
    private fun resolveIdleState(): BaseVariant {
        return when (autoNavigationCache?.getUntil()) {
            is StateVariant.FourthVariant -> BaseVariant.BaseThird
            else -> AlternateVariant.AlternateSecond
        }
    }

    class ReturnStepResolverBuilder(
        internal var autoNavigationCache: UntilStore? = null,
    ) {

        fun withAutoNavigationCache(cache: UntilStore): ReturnStepResolverBuilder {
            autoNavigationCache = cache

            return this
        }

        fun build(): ReturnStepResolver = ReturnStepResolver(autoNavigationCache)
    }
}
