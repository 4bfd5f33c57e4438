/*
 * Declares the deprecated suspending contract that returns StatisticsEnablers for a VIN string.
 */
package com.galrebex.car.statistics.domain.usecase

import sh.StatisticsEnablers

@Deprecated("replace with GetFeatureFlag in all usages")
interface StatisticsEnablersUseCase {
    suspend operator fun invoke(vin: String): StatisticsEnablers

    /**
     * The empty companion lets the createStatisticsEnablersUseCase factory be declared as an
     * extension on it.
     */
    companion object
}
