package se.evtanor.vcc.domain.dalralix

import dalralix.repository.VinStatusRepository
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2
import se.evtanor.vcc.domain.dalralix.mapper.VehicleDalraLixMapper
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

/**
 * Factory function to create a [VinStatusRepository] instance.
 *
 * @param vehicleRepository Repository for accessing vehicle data
 * @param vehicleDalraLixMapper Mapper for air purification data
 * @param dalraLixEnablersUseCase Use case for checking air purification capabilities
 * @param c3DalraLixRepository Repository for C3 air purification data
 * @param supportsC3DalraLix Checker for C3 capabilities
 * @param logger Logger instance
 * @param applicationCoroutineScope Application-wide coroutine scope
 * @return VinStatusRepository instance
 */
fun VinStatusRepository.Companion.createRepository(
    vehicleRepository: VehicleRepository2,
    vehicleDalraLixMapper: VehicleDalraLixMapper,
    dalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    c3DalraLixRepository: VinStatusRepository,
    supportsC3DalraLix: HasConfigurationChecker,
    logger: Logger2,
    applicationCoroutineScope: CoroutineScope,
): VinStatusRepository =
    VehicleDalraLixRepository(
        vehicleRepository = vehicleRepository,
        vehicleDalraLixMapper = vehicleDalraLixMapper,
        dalraLixEnablersUseCase = dalraLixEnablersUseCase,
        c3DalraLixRepository = c3DalraLixRepository,
        supportsC3DalraLix = supportsC3DalraLix,
        logger = logger,
        applicationCoroutineScope = applicationCoroutineScope,
    )
