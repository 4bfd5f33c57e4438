/*
 * Declares a single-method functional interface that maps a Vin to a Flow of nullable charging
 * options.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import app.insights.ChargingOption2 as ChargingOption
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface EntryCardForOnboardedChargingOptionUseCase {
    companion object {}
    suspend operator fun invoke(vin: Vin): Flow<ChargingOption?>
}
