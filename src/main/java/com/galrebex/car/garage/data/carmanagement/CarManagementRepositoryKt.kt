package com.galrebex.car.garage.data.carmanagement

import app.vehicle.api.VehicleRemoteService
import carinformation2.LimitedCarInformation
import com.galrebex.car.information.domain.entity.CarInformation2
import app.ota.service.OtaInboxService
import app.vin2.VinUpdater
import syrarex.api.SyraRexRepository

/**
 * Exposes the implementation only through the SyraRexRepository interface. Each argument
 * is passed unchanged to the constructor parameter of the same name.
 */
fun SyraRexRepository.Companion.createCarManagementRepository(
	getCarInformationUseCase: suspend (vin: String) -> Result<CarInformation2>,
	getLimitedCarInformationUseCase: suspend (vin: String) -> Result<LimitedCarInformation?>,
	accountLinkingCarManagementRepository: VehicleRemoteService,
	iCupCarManagementRepository: OtaInboxService,
	nonConnectedCarManagementRepository: VinUpdater,
): SyraRexRepository = CarManagementRepositoryImpl(
	getCarInformationUseCase,
	getLimitedCarInformationUseCase,
	accountLinkingCarManagementRepository,
	iCupCarManagementRepository,
	nonConnectedCarManagementRepository
)
