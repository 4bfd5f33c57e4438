/*
 * Chooses which of four timer backends serves a car, and chooses again whenever the car
 * information or either remote flag emits. getDataSource combines the three flows. It first drops
 * cars known to lack parking solveza. It then takes the C3 source when the C3 flag is on and both
 * control types agree. Otherwise determinePlatform maps a control type to a TimerPlatform, and the
 * when maps that to a source. A null emission means no backend fits the car.
 */
package com.galrebex.car.climate.data.timer.datasource.remote

import com.galrebex.car.climate.domain.entity.TimerPlatform
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import logging.Logger as Logger2

class TimerRemoteDataSourceProviderImpl(
    private val carInformationFlowUseCase: CarInformationFlowRepository,
    private val supportsC3ParkingClimateTimers: RemoteConfigurationsFlowProvider,
    private val supportsC3ClimateTimersMigration: RemoteConfigurationsFlowProvider,
    private val vocmoDataSource: TimerDataSource,
    private val classicDataSource: TimerDataSource,
    private val mcaDataSource: TimerDataSource,
    private val c3DataSource: TimerDataSource,
    private val logger: Logger2,
) : TimerDataSourceProvider {
    /**
     * combine emits only after all three sources have emitted at least once.
     */
    override fun getDataSource(vin: Vin): Flow<TimerDataSource?> {
        return combine(
            carInformationFlowUseCase.observeCarInformation(vin),
            supportsC3ParkingClimateTimers.invoke(),
            supportsC3ClimateTimersMigration.invoke(),
        ) { carInformation, supportsC3Timers, supportsMigration ->
            if (carInformation != null && !carInformation.supportsParkingSolveza) {
                // Null car information passes this check, so an unknown car still reaches the
                // branches below.
                return@combine null
            }
            // Example: with the flag on and both control types ICUP, this returns c3DataSource
            // even though the platform mapping would pick vocmoDataSource.
            if (supportsC3Timers && hasMatchingControlTypes(carInformation)) {
                logger.debug(
                    TAG,
                    "Supports Timers C3 datasource for control type: ${carInformation?.remoteControlType}",
                )
                return@combine c3DataSource
            }
            // A NONE platform goes to the else branch and yields null, just like a car without
            // parking solveza.
            when (determinePlatform(carInformation, supportsMigration).also {
                logger.debug(TAG, "Using Timers datasource for platform: ${it.name}")
            }) {
                // ACCOUNT_LINKING also ends at c3DataSource, even when the C3 flag is off.
                TimerPlatform.ACCOUNT_LINKING -> c3DataSource
                TimerPlatform.ICUP -> vocmoDataSource
                TimerPlatform.CLASSIC -> classicDataSource
                TimerPlatform.MCA -> mcaDataSource
                else -> null
            }
        }
    }

    /**
     * The migration flag picks which field is read: remoteControlType when true,
     * deprecatedRemoteControlType when false. Null car information, or any unmapped type, gives
     * NONE.
     */
    private fun determinePlatform(
        carInformation: CarInformation2?,
        supportsC3ClimateTimersMigration: Boolean,
    ): TimerPlatform {
        logger.debug(
            TAG,
            "Supports C3 migration: $supportsC3ClimateTimersMigration",
        )

        return (
            if (supportsC3ClimateTimersMigration) {
                carInformation?.remoteControlType
            } else {
                carInformation?.deprecatedRemoteControlType
            }).let {
            when (it) {
                // Example: a CLASSIC car with 24h timer support true maps to MCA, while false or
                // null maps to CLASSIC.
                RemoteControlType.CLASSIC -> if (carInformation?.supportsParkingSolveza24hTimers == true) {
                    TimerPlatform.MCA
                } else {
                    TimerPlatform.CLASSIC
                }

                RemoteControlType.ICUP -> TimerPlatform.ICUP
                RemoteControlType.ACCOUNT_LINKING -> TimerPlatform.ACCOUNT_LINKING
                else -> TimerPlatform.NONE
            }
        }
    }

    // True when both control types are known and agree
    private fun hasMatchingControlTypes(carInformation: CarInformation2?): Boolean {
        // When carInformation is null both sides are null, so the non-null check returns false.
        return carInformation?.remoteControlType ==
            carInformation?.deprecatedRemoteControlType &&
            carInformation?.remoteControlType != null
    }

    companion object {
        /**
         * TAG is the class's simple name and is used in every log line here.
         */
        private val TAG = TimerRemoteDataSourceProviderImpl::class.java.simpleName
    }
}
