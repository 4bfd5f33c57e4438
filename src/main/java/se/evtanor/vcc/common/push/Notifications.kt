/*
 * Holds on/off flags for fifteen push notification categories and exposes them only through string
 * keys. Each flag is a nullable Boolean, so a category can be on, off or not yet set.
 * NotificationType supplies the accepted key strings: isEnabled reads and setEnabled writes the
 * flag whose key matches, so callers never touch the private fields directly. The class is
 * Serializable, so an instance can be written or passed as a whole.
 */
package se.evtanor.vcc.common.push

import java.io.Serializable

/**
 * Every flag defaults to null, meaning unset, and stays null until setEnabled assigns it. Being a
 * data class, equals, hashCode and copy take in all fifteen flags, so a call to setEnabled changes
 * the result of equals and hashCode.
 */
data class Notifications (
    private var theftNotificationEnabled: Boolean? = null,
    private var unlockNotificationEnabled: Boolean? = null,
    private var tripsUpdatedEnabled: Boolean? = null,
    private var statusUpdatedEnabled: Boolean? = null,
    private var chargeLocationsUpdatedEnabled: Boolean? = null,
    private var solvezaFailedEnabled: Boolean? = null,
    private var hvBatteryChargeFullEnabled: Boolean? = null,
    private var hvBatteryChargeWarningEnabled: Boolean? = null,
    private var hvBatteryChargeStatusUpdatedEnabled: Boolean? = null,
    private var serviceWarningEnabled: Boolean? = null,
    private var rbmPluginReminderEnabled: Boolean? = null,
    private var engineFailedEnabled: Boolean? = null,
    private var engineShutdownEnabled: Boolean? = null,
    private var aqiNotificationEnabled: Boolean? = null,
    private var subscriptionExpirationEnabled: Boolean? = null
) : Serializable {
    /**
     * Each raw value is the name of the matching constructor property. To add a category, change
     * the enum, the constructor and both when blocks together, or its key will read as null and
     * writes to it will be dropped.
     */
    enum class NotificationType (val raw: String) {
        TheftNotificationEnabled("theftNotificationEnabled"),
        UnlockNotificationEnabled("unlockNotificationEnabled"),
        TripsUpdatedEnabled("tripsUpdatedEnabled"),
        StatusUpdatedEnabled("statusUpdatedEnabled"),
        ChargeLocationsUpdatedEnabled("chargeLocationsUpdatedEnabled"),
        SolvezaFailedEnabled("solvezaFailedEnabled"),
        HvBatteryChargeFullEnabled("hvBatteryChargeFullEnabled"),
        HvBatteryChargeWarningEnabled("hvBatteryChargeWarningEnabled"),
        HvBatteryChargeStatusUpdatedEnabled("hvBatteryChargeStatusUpdatedEnabled"),
        ServiceWarningEnabled("serviceWarningEnabled"),
        RbmPluginReminderEnabled("rbmPluginReminderEnabled"),
        EngineFailedEnabled("engineFailedEnabled"),
        EngineShutdownEnabled("engineShutdownEnabled"),
        AqiNotificationEnabled("aqiNotificationEnabled"),
        SubscriptionExpirationEnabled("subscriptionExpirationEnabled");
    }

    /**
     * Returns null in two cases: an unknown key and a known key whose flag was never set. For
     * example, on a new instance both isEnabled("aqiNotificationEnabled") and isEnabled("foo")
     * give null, so callers cannot tell the two cases apart.
     */
    fun isEnabled(notification: String): Boolean? {
        return when(notification) {
            // Keys are compared by exact, case-sensitive string equality, so
            // "TheftNotificationEnabled" with a capital T matches no branch.
            NotificationType.TheftNotificationEnabled.raw -> theftNotificationEnabled
            NotificationType.UnlockNotificationEnabled.raw -> unlockNotificationEnabled
            NotificationType.TripsUpdatedEnabled.raw -> tripsUpdatedEnabled
            NotificationType.StatusUpdatedEnabled.raw -> statusUpdatedEnabled
            NotificationType.ChargeLocationsUpdatedEnabled.raw -> chargeLocationsUpdatedEnabled
            NotificationType.SolvezaFailedEnabled.raw -> solvezaFailedEnabled
            NotificationType.HvBatteryChargeFullEnabled.raw -> hvBatteryChargeFullEnabled
            NotificationType.HvBatteryChargeWarningEnabled.raw -> hvBatteryChargeWarningEnabled
            NotificationType.HvBatteryChargeStatusUpdatedEnabled.raw -> hvBatteryChargeStatusUpdatedEnabled
            NotificationType.ServiceWarningEnabled.raw -> serviceWarningEnabled
            NotificationType.RbmPluginReminderEnabled.raw -> rbmPluginReminderEnabled
            NotificationType.EngineFailedEnabled.raw -> engineFailedEnabled
            NotificationType.EngineShutdownEnabled.raw -> engineShutdownEnabled
            NotificationType.AqiNotificationEnabled.raw -> aqiNotificationEnabled
            NotificationType.SubscriptionExpirationEnabled.raw -> subscriptionExpirationEnabled
            else -> null
        }
    }

    /**
     * The when block has no else branch, so an unknown key changes nothing and raises no error.
     * Because enabled is a non-null Boolean, a flag that has been set can be switched between true
     * and false but never put back to null here.
     */
    fun setEnabled(notification: String, enabled: Boolean) {
        when(notification) {
            NotificationType.TheftNotificationEnabled.raw -> theftNotificationEnabled = enabled
            NotificationType.UnlockNotificationEnabled.raw -> unlockNotificationEnabled = enabled
            NotificationType.TripsUpdatedEnabled.raw -> tripsUpdatedEnabled = enabled
            NotificationType.StatusUpdatedEnabled.raw -> statusUpdatedEnabled = enabled
            NotificationType.ChargeLocationsUpdatedEnabled.raw -> chargeLocationsUpdatedEnabled = enabled
            NotificationType.SolvezaFailedEnabled.raw -> solvezaFailedEnabled = enabled
            NotificationType.HvBatteryChargeFullEnabled.raw -> hvBatteryChargeFullEnabled = enabled
            NotificationType.HvBatteryChargeWarningEnabled.raw -> hvBatteryChargeWarningEnabled = enabled
            NotificationType.HvBatteryChargeStatusUpdatedEnabled.raw -> hvBatteryChargeStatusUpdatedEnabled = enabled
            NotificationType.ServiceWarningEnabled.raw -> serviceWarningEnabled = enabled
            NotificationType.RbmPluginReminderEnabled.raw -> rbmPluginReminderEnabled = enabled
            NotificationType.EngineFailedEnabled.raw -> engineFailedEnabled = enabled
            NotificationType.EngineShutdownEnabled.raw -> engineShutdownEnabled = enabled
            NotificationType.AqiNotificationEnabled.raw -> aqiNotificationEnabled = enabled
            NotificationType.SubscriptionExpirationEnabled.raw -> subscriptionExpirationEnabled = enabled
        }
    }
}
