/*
 * Holds one push notification's data and works out which channel it belongs to. The localization
 * key and arguments are wrapped into aps.alert, whose fields Gson names "loc-key" and "loc-args".
 * The notification type picks the channel once, during construction. Every nested class is
 * Serializable, so the whole object graph can be Java-serialized.
 */
package se.evtanor.vcc.common.push

import java.io.Serializable
import se.evtanor.vcc.common.push.PushNotification.VCCNotificationType.*
import com.google.gson.annotations.SerializedName

class PushNotification(lockey: String?,
                       val locargs: List<String>?,
                       val notificationType: VCCNotificationType,
                       private val payloadVehicleId: String?) : Serializable {

    /**
     * The lockey parameter is not kept as a property; it stays reachable only through
     * aps.alert.lockey.
     */
    val aps = Aps(lockey, locargs)

    enum class VCCNotificationType {
        TheftNotification,
        VehicleUnlocked,
        SolvezaFailed,
        RBMPluginReminder,
        EngineStartFailed,
        EngineShutdown,
        StatusUpdated,
        TripsUpdated,
        HVBatteryChargeStatusUpdate,
        ServiceWarning,
        SubscriptionExpiration,
        HVBatteryChargeFull,
        HVBatteryChargeWarning,
        AQIUpdate,
        ChargeLocationsUpdated
    }

    enum class VCCNotificationChannel {
        Security,
        Services,
        FailureReport,
        Reminders,
        Status,
        AirQuality,
        Climate,
        Charge,
        Subscription,
        Maintenance
    }

    class Aps(lockey: String?,
              locargs: List<String>?) : Serializable {
        val alert = Alert(lockey, locargs)
    }

    class Alert(@SerializedName("loc-key") val lockey: String?,
                @SerializedName("loc-args") val locargs: List<String>?) : Serializable

    /**
     * Set from notificationType during initialization; nothing here reassigns it, so it keeps the
     * mapped channel.
     */
    var notificationChannel = mapNotificationChannel(notificationType)
        private set

    /**
     * Yields an empty string when the payload had no vehicle id, so callers always get a non-null
     * String.
     */
    val vehicleId get() = payloadVehicleId ?: ""

    /**
     * The when has no else branch, so a new VCCNotificationType fails to compile until it is
     * mapped; for example, EngineShutdown maps to Maintenance.
     */
    private fun mapNotificationChannel(notificationType: VCCNotificationType) = when (notificationType) {
        TheftNotification, VehicleUnlocked -> VCCNotificationChannel.Security
        SolvezaFailed, EngineStartFailed -> VCCNotificationChannel.Climate
        EngineShutdown, ServiceWarning -> VCCNotificationChannel.Maintenance
        StatusUpdated, TripsUpdated -> VCCNotificationChannel.Status
        HVBatteryChargeWarning, RBMPluginReminder,
        HVBatteryChargeStatusUpdate, HVBatteryChargeFull ,
        ChargeLocationsUpdated -> VCCNotificationChannel.Charge
        SubscriptionExpiration -> VCCNotificationChannel.Subscription
        AQIUpdate -> VCCNotificationChannel.AirQuality
    }

}
