/*
 * Builds the support feature's user and vehicle data from the current user and the repository's
 * selected vehicle, and reports support availability from the app mode. getSupportUser maps the
 * current user, or gives null when there is none. getSupportVehicle reads the selected vehicle's
 * summary and fills most missing attributes with "-", an empty string or zero, so only a missing
 * repository or selected vehicle makes it return null. Each call reads the current state again,
 * and nothing is cached between calls.
 */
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
     * Returns null when there is no current user. The Volvo ID is the user's sign-in name (e-mail
     * or phone number), so it is also the contact address.
     */
    override fun getSupportUser(): SupportUser? = getAuthorizedUserUseCase.getCurrentUser().getOrNull()
        ?.let {
            SupportUser(
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.volvoId,
                volvoId = it.volvoId,
            )
        }

    override fun getSupportVehicle(): SupportVehicle? {
        // A null repository and a missing selected vehicle both end the lookup here with null.
        val selectedVehicle = vehicleRepository?.getSelectedVehicle() ?: return null
        val summary = selectedVehicle.vehicleSummary
        val attributes = summary?.attributes
        // A blank nickname, such as "  ", goes as null rather than as an empty string.
        val nickName = attributes?.nickname?.takeIf { it.isNotBlank() }
        val modelName = attributes?.modelPrintableName ?: "-"
        val registrationNumber = attributes?.registrationNumber ?: "-"
        // The vehicle's country code, falling back to the device locale's country.
        val countryCode = attributes?.countryCode ?: Locale.getDefault().country
        val modelYear = attributes?.modelYear?.toString() ?: "-"
        // The vehicle type is passed to fromValue by its enum constant's name.
        val vehicleType = SupportVehicleType.fromValue(selectedVehicle.vehicleType.name)
        // The subscription counts as expired only when an expiry date exists and lies before the
        // current UTC instant. A missing subscription or date counts as not expired.
        val isSubscriptionExpired = summary?.subscription
            ?.expireDate?.isBefore(DateTime.now().withZone(DateTimeZone.UTC)) == true
        // A missing odometer reading is sent as 0 rather than as null.
        val odometerInMeters = summary?.statistics?.odometer ?: 0L
        val model = attributes?.carModel ?: ""
        // A missing propulsion reaches fromValue as an empty string.
        val supportPropulsionType = SupportPropulsionType.fromValue(attributes?.propulsion?.name.orEmpty())
        return SupportVehicle(
            vin = selectedVehicle.vin?.value,
            registrationNumber = registrationNumber,
            carModelName = modelName,
            carModelYear = modelYear,
            countryCode = countryCode,
            assistancePhoneNumber = null,
            isDataSharingEnabled = summary?.status?.dataSharingState?.isEnabled == true,
            vehicleType = vehicleType,
            isSubscriptionExpired = isSubscriptionExpired,
            nickname = nickName,
            odometer = odometerInMeters,
            model = model,
            propulsion = supportPropulsionType,
        )
    }

    /**
     * Reads the app mode's current value synchronously, without waiting for later emissions, and
     * returns its pending-ownership check.
     */
    override fun isSupportAvailable(): Boolean? {
        return getAppMode().value.isPendingOwnership()
    }
}
