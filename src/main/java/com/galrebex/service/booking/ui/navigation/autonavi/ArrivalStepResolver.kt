/*
 * Maps a BaseSubVariant screen to the next BaseVariant screen, using the StateVariant cached in an
 * UntilStore. Only BaseSubFirst reads the cache. Instances come from the nested builder, which can
 * leave the cache null.
 */
package com.galrebex.service.booking.ui.navigation.autonavi

import com.galrebex.servicebooking.domain.types.BaseSubVariant
import com.galrebex.servicebooking.domain.types.BaseVariant
import com.galrebex.servicebooking.domain.types.StateVariant

internal class ArrivalStepResolver private constructor(
    private val autoNavigationCache: UntilStore?,
) {

    fun resolve(from: BaseSubVariant): BaseVariant {
        return when (from) {
            is BaseSubVariant.BaseSubFirst -> resolveActiveState()
            else -> BaseVariant.BaseThird
        }
    }

    /**
     * FirstVariant leads to BaseFirst and ThirdVariant to BaseSecond. Any other state, or a null
     * cache, gives BaseThird.
     */
    private fun resolveActiveState(): BaseVariant {
        return when (autoNavigationCache?.getUntil()) {
            is StateVariant.FirstVariant -> BaseVariant.BaseFirst
            is StateVariant.ThirdVariant -> BaseVariant.BaseSecond
            else -> BaseVariant.BaseThird
        }
    }

    class ArrivalStepResolverBuilder(
        internal var autoNavigationCache: UntilStore? = null,
    ) {

        fun withAutoNavigationCache(cache: UntilStore): ArrivalStepResolverBuilder {
            autoNavigationCache = cache

            return this
        }

        fun build(): ArrivalStepResolver = ArrivalStepResolver(autoNavigationCache)
    }
}
