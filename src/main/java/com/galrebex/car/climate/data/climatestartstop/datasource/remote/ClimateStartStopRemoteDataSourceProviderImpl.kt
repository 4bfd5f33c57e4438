/*
 * Picks which of three injected remote data sources serves climate start/stop for a VIN. It
 * combines the VIN's capabilities stream with the C3 remote-config flag stream, logs each pair at
 * debug level, and maps it to a source or null. Subscribers therefore see the choice change
 * whenever either input changes.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.remote

import com.galrebex.car.climate.domain.entity.Platform
import com.galrebex.car.climate.domain.usecase.GetClimateCapabilitiesUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import vin.data.VinDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import logging.Logger as Logger2

internal class ClimateStartStopRemoteDataSourceProviderImpl(
    private val getClimateCapabilities: GetClimateCapabilitiesUseCase,
    private val supportsC3ParkingClimate: RemoteConfigurationsFlowProvider,
    private val vocmoDataSource: VinDataSource,
    private val classicDataSource: VinDataSource,
    private val c3DataSource: VinDataSource,
    private val logger: Logger2,
) : ClimateStartStopRemoteDataSourceProvider {

    /**
     * combine emits only after both flows have produced a value, then reruns the block on each
     * later emission from either. For example, with ICUP capabilities and a flag going false then
     * true, the flow emits vocmo and then c3.
     */
    override fun observeDataSource(vin: Vin): Flow<VinDataSource?> =
        getClimateCapabilities.observe(vin)
            .combine(supportsC3ParkingClimate()) { capabilities, supportsC3 ->
                logger.debug(
                    TAG,
                    "ClimateDebugData_Capabilities: $capabilities, supportsC3: $supportsC3",
                )

                // Unsupported solveza, or no capabilities yet, gives no source, whatever the
                // C3 flag says.
                if (capabilities?.isSolvezaSupported != true) {
                    null
                } else if (supportsC3 &&
                    capabilities.platform != Platform.NONE
                ) {
                    // C3 takes precedence over the platform-specific sources when supported
                    c3DataSource
                } else {
                    // Reached when solveza is supported and either the flag is off or the platform
                    // is NONE. This when is an exhaustive expression, so any new Platform value
                    // must be mapped before the code compiles.
                    when (capabilities.platform) {
                        Platform.ICUP -> vocmoDataSource
                        Platform.CLASSIC -> classicDataSource
                        // NONE lands here as well when the flag is on, because the C3 branch
                        // excludes it.
                        Platform.ACCOUNT_LINKING,
                        Platform.NONE,
                        -> null
                    }
                }
            }

    companion object {
        private const val TAG = "ClimateStartStopRemoteDataSourceProviderImpl"
    }
}
