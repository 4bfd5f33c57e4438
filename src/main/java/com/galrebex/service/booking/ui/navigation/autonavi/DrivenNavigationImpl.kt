/*
 * Picks the next screen by passing the current one to a step resolver chosen by its variant group.
 * A new resolver is built on every call, always around the same UntilStore. When the result is
 * BaseThird, the store is reset to FourthVariant. After that, the idle-state branches also return
 * BaseThird until saveState stores a new state.
 */
package com.galrebex.service.booking.ui.navigation.autonavi

import com.galrebex.servicebooking.domain.types.AlternateVariant
import com.galrebex.servicebooking.domain.types.BaseSubVariant
import com.galrebex.servicebooking.domain.types.BaseVariant
import com.galrebex.servicebooking.domain.types.ExtendedVariant
import com.galrebex.servicebooking.domain.types.StateVariant

/**
 * An implementation of [DrivenNavigation] interface.
 */
internal class DrivenNavigationImpl(
    private val autoNavigationCache: UntilStore,
) : DrivenNavigation {

    /**
     * Example: ExtendedFirst with ThirdVariant cached returns BaseSecond and keeps the cache. With
     * FourthVariant cached it returns BaseThird and clears the cache again.
     */
    override fun advance(from: BaseVariant): BaseVariant {
        val next = resolve(from)

        if (next is BaseVariant.BaseThird) {
            clearNavigation()
        }

        return next
    }

    override fun clearNavigation() {
        autoNavigationCache.setUntil(StateVariant.FourthVariant)
    }

    override fun saveState(
        until: StateVariant
    ) = autoNavigationCache.setUntil(until)

    // Picks the step resolver that matches the variant group of the given screen.
    private fun resolve(from: BaseVariant): BaseVariant {
        // The groups are tested in this order, so a screen matching several groups goes to the
        // first resolver that matches. A screen in none of the groups gives BaseThird.
        return if (from is BaseSubVariant) {
            ArrivalStepResolver.ArrivalStepResolverBuilder()
                .withAutoNavigationCache(autoNavigationCache)
                .build()
                .resolve(from)
        } else if (from is ExtendedVariant) {
            ConfirmedStepResolver.ConfirmedStepResolverBuilder()
                .withAutoNavigationCache(autoNavigationCache)
                .build()
                .resolve(from)
        } else if (from is AlternateVariant) {
            ReturnStepResolver.ReturnStepResolverBuilder()
                .withAutoNavigationCache(autoNavigationCache)
                .build()
                .resolve(from)
        } else {
            BaseVariant.BaseThird
        }
    }
}
