/*
 * Supplies subscription status and subscription details for a vehicle, wrapping every failure in a
 * Result through runCatching. Status comes straight from the data source. A subscription is taken
 * from the data source first. If that gives null, a subscription is built by the mapper from a
 * status derived from the currently selected vehicle's snapshot, not from the vin argument.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions

import datasource.VocSubscriptionDataSource
import app.subscriptions.mapper.VocSubscriptionMapper
import com.galrebex.subscriptions.domain.entity.VocSubscription
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus
import repository.VocSubscriptionRepository
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import java.time.LocalDate

internal class VocSubscriptionRepositoryMockImpl(
    private val vocSubscriptionDataSource: VocSubscriptionDataSource,
    private val vehicleRepository: VehicleRepository,
    private val vocSubscriptionMapper: VocSubscriptionMapper
) : VocSubscriptionRepository {

    override suspend fun getVocStatus(vin: String): Result<VocSubscriptionStatus> {
        return runCatching { vocSubscriptionDataSource.getVocStatus(vin) }
    }

    override suspend fun getVocSubscription(isVocmoType: Boolean, vin: String): Result<VocSubscription> {
        return runCatching {
            val vcaViaApi =
                vocSubscriptionDataSource.getVocSubscription(isVocmoType, vin)
            // Built eagerly, so the selected-vehicle lookup and mapping run on every call, even
            // when the API result is present.
            val vcaViaVehicleInformation =
                vocSubscriptionMapper.toVocSubscription(false, getVocStatusFromVehicle())
            "Vca end date via api -> ${vcaViaApi?.connectedServicesExpireDate?.date}"
            "Vca end date via vehicle information -> ${vcaViaVehicleInformation?.connectedServicesExpireDate?.date}"
            // The API result takes precedence. If both are null, error throws
            // IllegalStateException, which runCatching turns into a failed Result.
            vcaViaApi ?: vcaViaVehicleInformation ?: error("Vca does not exist")
        }
    }

    fun getVocStatusFromVehicle(): VocSubscriptionStatus {
        val vehicle = vehicleRepository.getSelectedVehicle()
        val vehicleSnapshot = vehicle?.snapshot
        val servicesInfo =
            vehicleSnapshot?.connectedServicesInfo
        // Rebuilds a LocalDate from the snapshot's end-date parts; a missing snapshot, services
        // info or end date leaves this null.
        val partialDate = servicesInfo?.endDate?.let {
            LocalDate.of(it.year, it.monthOfYear, it.dayOfMonth)
        }
        val licencePlate = vehicleSnapshot?.region?.code
        // Both an end date and a region code are required, or the result is NotExist. An end date
        // equal to today is not before today, so it counts as Valid; yesterday's date gives
        // Expired.
        return if (partialDate != null && licencePlate != null) {
            if (partialDate.isBefore(LocalDate.now())) {
                VocSubscriptionStatus.Expired(partialDate, licencePlate)
            } else {
                VocSubscriptionStatus.Valid(partialDate, licencePlate)
            }
        } else {
            VocSubscriptionStatus.NotExist
        }
    }
}
