package com.galrebex.car.climate.domain.usecase

import dorvivel.AboutClimateMapper
import app.climate.state.ClimateMode
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.Logger

/**
 * Implementation of GetAboutViewCapabilitiesUseCase.
 *
 * Retrieves car information and maps car models to climate modes specific to the About View.
 *
 * @param getCarInformationUseCase A function that retrieves car information for a given vin.
 * @param capabilityMapper Maps car model data from car information to domain objects.
 * @param logger Logger used for debug output.
 */
class GetAboutViewCapabilitiesUseCaseImpl(
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val capabilityMapper: AboutClimateMapper,
    private val logger: Logger,
) : GetAboutViewCapabilitiesUseCase {
    /**
     * Observes the About View climate capabilities by retrieving car information
     * and mapping it to [ClimateMode].
     *
     * Emits default [ClimateMode.HeaterOnly] if capability information is unavailable or invalid.
     *
     * @param vin The vehicle identification number.
     * @return A [Flow] emitting the About View [ClimateMode].
     */
    override fun observe(vin: Vin): Flow<ClimateMode> =
        flow {
            logger.debug(TAG, "Fetching About view configuration from CarInformation")
            // mapCatching turns a mapper exception into a failure, so both a failed lookup and a
            // failed mapping reach onFailure.
            getCarInformationUseCase(vin.value)
                .mapCatching { info ->
                    capabilityMapper.map(info)
                }.onSuccess {
                    emit(it)
                }.onFailure { throwable ->
                    logger.debug(
                        TAG,
                        throwable.message ?: "Failed to fetch About view configuration from CarInformation",
                    )
                    // Emits a fallback instead of rethrowing, so collectors get one value whether
                    // the lookup succeeded or failed.
                    emit(defaultCapabilities())
                }
        }

    /**
     * Fallback mode used whenever car information cannot be fetched or mapped.
     */
    private fun defaultCapabilities(): ClimateMode = ClimateMode.HeaterOnly

    companion object {
        private const val TAG = "GetAboutViewCapabilitiesUseCase"
    }
}
