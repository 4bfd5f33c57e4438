package se.evtanor.vcc.utils

import org.joda.time.DateTime
import org.joda.time.Days
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

/**
 * Feature values of the selected car that the home tab reads (HomeFragment's subscription expiry
 * reminder).
 */
class FeatureFlags(private val featureValueProvider: VehicleRepository2) {

    /** Whole days until the selected car's subscription expires; null without car data or expiry date. */
    fun getSubscriptionDaysLeft(): Int? =
        featureValueProvider.getSelectedVehicle()?.vehicleLiveData?.value?.subscription?.expireDate
            ?.let { Days.daysBetween(DateTime.now(), it).days }
}
