package se.evtanor.vcc.ui.fragments.postlogin.onboarding

import app.dorvetra.isPendingOwnership
import com.galrebex.support.domain.SupportPropulsionType
import com.galrebex.support.domain.SupportVehicleType
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import app.session.AppModeFlowSupplier
import app.support.SupportUser
import app.support.SupportUserProvider
import app.support.SupportVehicle
import app.support.SupportVehicleProvider
import java.util.Locale

internal class SupportInfoProvider(
    private val vehicleRepository: VehicleRepository2?,
    private val getAppMode: AppModeFlowSupplier,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
) : SupportUserProvider, SupportVehicleProvider {
    /**
     * Returns null when there is no current user.
     */
    override fun getSupportUser(): SupportUser? = getAuthorizedUserUseCase.currentUser.getOrNull()
        ?.let {
            SupportUser(
                firstName = it.firstName,
                lastName = it.lastName,
                volvoId = it.volvoId,
                subjectId = it.subject,
            )
        }

    override fun getSupportVehicle(): SupportVehicle? {
        // Returns null when there is no repository or no selected vehicle.
        val selectedVehicle = vehicleRepository?.getSelectedVehicle() ?: return null
        // A blank nickname is treated as absent.
        val nickName = selectedVehicle.vehicleSummary.details.nickName?.takeIf { it.isNotBlank() }
        val modelDeveloperName = selectedVehicle.vehicleSummary.details.modelDeveloperName ?: "-"
        // This value is the vehicle's country code, falling back to the device locale's country.
        val vin = selectedVehicle.vehicleSummary.details.countryCode
            ?: Locale.getDefault().country
        val marketRegionCode = selectedVehicle.vehicleSummary.details.marketRegionCode ?: "-"
        val modelYear = selectedVehicle.vehicleSummary.details.modelYear?.toString() ?: "-"
        val color = selectedVehicle.vehicleSummary.details.color
        val productionDate = selectedVehicle.vehicleSummary.productionInfo.productionDate.isAvailable
        val vehicleType =
            SupportVehicleType.fromInternal(selectedVehicle.vehicleType.name)
        // Counts as expired only when an expiry date exists and lies before the current UTC time.
        // A missing date gives false.
        val isMarketingModelExpired = selectedVehicle.vehicleSummary
            .marketingModel?.expireDate?.isBefore(DateTime.now().withZone(DateTimeZone.UTC)) == true
        val commercialAppliedPackage = selectedVehicle.vehicleSummary.details.commercialAppliedPackage
        // A missing odometer reading is reported as 0.
        val OdometerInMeters = selectedVehicle.vehicleSummary.odometerInfo?.odometer ?: 0L
        val subBrand = selectedVehicle.vehicleSummary.details.subBrand ?: ""
        val supportPropulsionType = SupportPropulsionType.fromInternal(
            selectedVehicle.vehicleSummary.details.propulsionType.name,
        )
        // Arguments are positional, so their order must match SupportVehicle's parameters.
        return SupportVehicle(
            nickName,
            modelDeveloperName,
            marketRegionCode,
            modelYear,
            vin,
            color,
            productionDate,
            vehicleType,
            isMarketingModelExpired,
            commercialAppliedPackage,
            OdometerInMeters,
            subBrand,
            supportPropulsionType,
        )
    }

    override fun isSupportAvailable(): Boolean? {
        // Support availability is the pending-ownership flag of the current app mode.
        return getAppMode().value.isPendingOwnership
    }
}
