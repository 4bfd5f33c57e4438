/*
 * Chooses one of three remote-start data sources for a vehicle and re-chooses it whenever that
 * vehicle's information or the migration flag emits. A vehicle marked as not supporting the
 * feature gets null. When the C3 check passes and both control-type fields agree, the C3 source is
 * used. Otherwise the migration flag picks which control-type field counts, and that field is
 * mapped to a source.
 */
package com.galrebex.car.soldero.data.datasource

import com.galrebex.car.soldero.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import logging.Logger
import com.galrebex.car.information.domain.entity.RemoteControlType as CarRemoteControlType

internal class SoldeRoRemoteDataSourceProviderImpl(
    private val vocmoDataSource: SoldeRoDataSource,
    private val classicDataSource: SoldeRoDataSource,
    private val c3DataSource: SoldeRoDataSource,
    private val carInformationFlowUseCase: CarInformationFlowRepository,
    private val supportsC3RemoteStart: HasConfigurationChecker,
    private val supportsC3ErsMigration: RemoteConfigurationsFlowProvider,
    private val logger: Logger,
) : SoldeRoRemoteDataSourceProvider {

    companion object {
        /**
         * Logs are tagged with the interface's name, not this class's.
         */
        private val TAG = SoldeRoRemoteDataSourceProvider::class.java.simpleName
    }

    /**
     * combine waits until both flows have emitted once, then recomputes on each later emission.
     * supportsC3RemoteStart() is read anew each time, but a change in it alone triggers nothing.
     */
    override fun getDataSource(vin: Vin): Flow<SoldeRoDataSource?> =
        combine(
            carInformationFlowUseCase.observeCarInformation(vin),
            supportsC3ErsMigration(),
        ) { carInformation, supportsErsMigration ->
            if (carInformation?.supportsSoldeRo == false) return@combine null

            // Example: both fields are CLASSIC and the C3 check is true, so the C3 source is
            // chosen, not the classic one.
            return@combine if (
                supportsC3RemoteStart() && carInformation.hasMatchingControlTypes()
            ) {
                logger.debug(
                    TAG,
                    "Supports ERS C3 datasource for control type: ${carInformation?.remoteControlType}",
                )
                c3DataSource
            } else {
                // Example: the flag is true and remoteControlType is ICUP, so the vocmo source is
                // used. With the flag false, deprecatedRemoteControlType decides instead.
                determineControlType(carInformation, supportsErsMigration).let { controlType ->
                    logger.debug(
                        TAG,
                        "Using ERS datasource for platform: ${controlType.name}",
                    )
                    when (controlType) {
                        RemoteControlType.ICUP -> vocmoDataSource
                        RemoteControlType.CLASSIC -> classicDataSource
                        // Any other value, including NONE, emits null.
                        RemoteControlType.ACCOUNT_LINKING -> c3DataSource
                        else -> null
                    }
                }
            }
        }

    // True when the current and the deprecated control type agree and are set.
    private fun CarInformation?.hasMatchingControlTypes(): Boolean =
        this?.remoteControlType == this?.deprecatedRemoteControlType &&
            this?.remoteControlType != null

    /**
     * Maps whichever car-side field the flag selects onto the domain enum. A null or unlisted
     * value becomes NONE.
     */
    private fun determineControlType(
        carInformation: CarInformation?,
        supportsC3ErsMigration: Boolean,
    ): RemoteControlType {
        logger.debug(TAG, "Supports C3 ERS migration: $supportsC3ErsMigration")

        val controlType =
            if (supportsC3ErsMigration) {
                carInformation?.remoteControlType
            } else {
                carInformation?.deprecatedRemoteControlType
            }

        return when (controlType) {
            CarRemoteControlType.CLASSIC -> RemoteControlType.CLASSIC
            CarRemoteControlType.ICUP -> RemoteControlType.ICUP
            CarRemoteControlType.ACCOUNT_LINKING -> RemoteControlType.ACCOUNT_LINKING
            else -> RemoteControlType.NONE
        }
    }
}
