/*
 * Routes car-management calls for a VIN to one of three backends, chosen per car. Each public
 * method first asks whether the car supports account linking and, if not, reads its remote control
 * type. Both answers come from the full car information, falling back to the limited information
 * when the full lookup fails. A car that matches no branch gets a failed Result naming an unknown
 * car type.
 */
package com.galrebex.car.garage.data.carmanagement

import app.vehicle.api.VehicleRemoteService
import carinformation2.LimitedCarInformation
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.RemoteControlType
import app.ota.service.OtaInboxService
import app.vin2.VinUpdater
import ownership.EndOwnershipResult
import ownership.LinkedAccount
import syrarex.api.SyraRexRepository

/**
 * The lookup helpers call the use cases anew on every call, so one public call can invoke the
 * full-information use case twice.
 */
class CarManagementRepositoryImpl(
	private val getCarInformationUseCase: suspend (vin: String) -> Result<CarInformation2>,
	private val getLimitedCarInformationUseCase: suspend (vin: String) -> Result<LimitedCarInformation?>,
	private val accountLinkingCarManagementRepository: VehicleRemoteService,
	private val iCupCarManagementRepository: OtaInboxService,
	private val nonConnectedCarManagementRepository: VinUpdater,
) : SyraRexRepository {

	/**
	 * Account linking is checked first, so an ICUP car that also supports linking is sent to the
	 * linking service, not the inbox service.
	 */
	override suspend fun fetchStatuses(vin: String): Result<List<LinkedAccount>> = when {
		getSupportsAccountLinking(vin) -> accountLinkingCarManagementRepository.getVehicleItems(vin)
		getCarType(vin) == RemoteControlType.ICUP -> iCupCarManagementRepository.getInbox(vin)
		else -> Result.failure(Exception("Unknown car type"))
	}


	override suspend fun activate(vin: String): Result<Unit> =
		if (getSupportsAccountLinking(vin)) accountLinkingCarManagementRepository.clearVehicleData(vin)
		else when (getCarType(vin)) {
			RemoteControlType.ICUP -> iCupCarManagementRepository.clearInbox(vin)
			// Only activate handles NONE cars; the other three methods return a failure for them.
			RemoteControlType.NONE -> nonConnectedCarManagementRepository.updateVin(vin)
			else -> Result.failure(Exception("Unknown car type"))
		}

	override suspend fun fetchDetails(vin: String): Result<EndOwnershipResult> = when {
		getSupportsAccountLinking(vin) -> accountLinkingCarManagementRepository.getVehicleDetails(vin)
		getCarType(vin) == RemoteControlType.ICUP -> iCupCarManagementRepository.getVehicleStatus(vin)
		else -> Result.failure(Exception("Unknown car type"))
	}

	override suspend fun assignUser(vin: String, userId: String): Result<Unit> = when {
		getSupportsAccountLinking(vin) -> accountLinkingCarManagementRepository.assignUser(vin, userId)
		getCarType(vin) == RemoteControlType.ICUP -> iCupCarManagementRepository.assignOwner(vin, userId)
		else -> Result.failure(Exception("Unknown car type"))
	}

	// Falls back to the limited car information when the full one can't be loaded.
	private suspend fun getCarType(vin: String): RemoteControlType =
		getCarInformationUseCase(vin).getOrNull()?.remoteControlType
			?: getLimitedCarInformationUseCase(vin).getOrThrow()!!.remoteControlType

	/**
	 * If the full lookup fails and the limited lookup fails too, getOrThrow throws; a successful
	 * null limited result throws through !!.
	 */
	private suspend fun getSupportsAccountLinking(vin: String): Boolean =
		getCarInformationUseCase(vin).getOrNull()?.supportsAccountLinking
			?: getLimitedCarInformationUseCase(vin).getOrThrow()!!.supportsAccountLinking
}
