/*
 * Supplies user details, vehicle details and an app-mode flag to support code through the
 * UserProvider and VehicleProvider interfaces. User details come from the first value of the
 * profile flow, and vehicle details come from the repository's selected car. The app-mode flag
 * comes from the app-mode use case, read through AppModeMapper. Nothing is cached, so each call
 * reads its source again.
 */
package se.evtanor.vcc.ui.fragments.postlogin.onboarding

import Hb.GetAppModeUseCase
import Ib.AppModeMapper

import com.galrebex.support.domain.SupportPropulsionType
import com.galrebex.support.domain.SupportVehicleType

import java.util.Locale

import kotlinx.coroutines.flow.firstOrNull

import kw.GetProfile

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import sB.UserInfo
import fenritix.UserProvider
import sB.VehicleInfo
import se.evtanor.vcc.provider.VehicleProvider

import se.evtanor.vcc.vehicle.repository.VehicleRepository

class SupportDataProvider(
    private val vehicleRepository: VehicleRepository?,
    private val getAppMode: GetAppModeUseCase,
    private val getProfile: GetProfile,
) : UserProvider, VehicleProvider {

    override suspend fun getUser(): UserInfo? {
        // Only the first emitted value counts; an empty flow, a failed result or a null profile
        // all yield null.
        return getProfile().firstOrNull()?.getOrNull()?.let { userProfile ->
            return UserInfo(
                userProfile.firstName,
                userProfile.lastName,
                userProfile.email,
                userProfile.sub
            )
        }
    }

    override fun getVehicleData(): VehicleInfo? {
        // Null when there is no repository or no selected car.
        return vehicleRepository?.getSelectedCar()?.let { car ->

            // A blank name is treated as no name
            val vehicleName = car.vehicle().attributes().name()?.takeUnless {
                it.isBlank()
            }

            // Missing attributes fall back to "-", the device locale's country, an odometer of 0
            // or an empty country code. The expiry flag is true only when the subscription end
            // date is before the current UTC time, so a missing subscription or end date gives
            // false. Types are mapped by enum name.
            VehicleInfo(
                vehicleName,
                car.vehicle().attributes().modelCode() ?: "-",
                car.vehicle().attributes().fuel() ?: "-",
                car.vehicle().attributes().modelYear()?.toString() ?: "-",
                car.vehicle().attributes().country() ?: Locale.getDefault().country,
                car.vehicle().attributes().model(),
                car.vehicle().services().connectivity().isAvailable(),
                SupportVehicleType.from(car.type().name),
                car.vehicle().subscription()?.endDate()?.isBefore(DateTime.now().withZone(DateTimeZone.UTC)) ?: false,
                car.vehicle().attributes().engine(),
                car.vehicle().odometer()?.value() ?: 0L,
                car.vehicle().attributes().countryCode() ?: "",
                SupportPropulsionType.from(car.vehicle().attributes().propulsionType().name)
            )
        }
    }

    override fun isAppMode(): Boolean {
        // AppModeMapper decides whether the current mode value counts as active.
        return AppModeMapper.isActive(getAppMode().value)
    }
}
