/*
 * Builds an OtaInboxService through its companion by wrapping a VehicleRepository2 and a
 * VehicleRemoteService in ICupCarManagementRepositoryImpl.
 */
package se.evtanor.vcc.ui.dependencies.garage.carmanagement

import app.vehicle.api.VehicleRemoteService
import app.ota.service.OtaInboxService
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

fun OtaInboxService.Companion.createICupCarManagementRepository(
    vehicleRepository: VehicleRepository2,
    accountLinkingCarManagementRepository: VehicleRemoteService
): OtaInboxService {
    // Callers receive only the OtaInboxService view of this object.
    return ICupCarManagementRepositoryImpl(
        vehicleRepository,
        accountLinkingCarManagementRepository)
}
