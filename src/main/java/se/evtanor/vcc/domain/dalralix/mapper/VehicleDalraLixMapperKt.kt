/*
 * Builds a VehicleDalraLixMapper by passing three mappers and the enablers use case into
 * VehicleDalraLixMapperImpl.
 */
package se.evtanor.vcc.domain.dalralix.mapper

import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase

/**
 * Factory function for creating a VehicleDalraLixMapper instance.
 *
 * @return An instance of VehicleDalraLixMapper
 */
fun VehicleDalraLixMapper.Companion.createVehicleDalraLixMapper(
    inCarMeasurementMapper: InCarMeasurementMapper,
    statusMapper: PreCleaningStatusMapper,
    transitionMapper: TransitionMapper,
    dalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
): VehicleDalraLixMapper {
    // The unnamed fourth argument fills the fourth constructor slot. Kotlin accepts it after named
    // arguments only while those names stay in their own positions.
    return VehicleDalraLixMapperImpl(
        inCarMeasurementMapper = inCarMeasurementMapper,
        statusMapper = statusMapper,
        transitionMapper = transitionMapper,
        dalraLixEnablersUseCase,
    )
}
