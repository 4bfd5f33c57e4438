/*
 * Receives data items and messages from the paired phone and turns them into notifications, model
 * updates and local broadcasts. onDataChanged routes each item by path prefix. Notification items
 * are shown or cancelled, while status, feature and location items are copied into the shared
 * application model before a local broadcast tells listeners to re-read it. Login-related messages
 * are forwarded as local broadcasts whose action is the message path.
 */
package se.evtanor.vcc.model.services

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import se.evtanor.vcc.application.WBaseApplication
import se.evtanor.vcc.model.NotificationHelper
import se.evtanor.vcc.plugins.vocinternal.wear.CarLocationType
import se.evtanor.vcc.plugins.vocinternal.wear.StatusState
import se.evtanor.vcc.plugins.vocinternal.wear.StatusType
import se.evtanor.vcc.plugins.vocinternal.wear.SupportedFeatureType
import se.evtanor.vcc.plugins.vocinternal.wear.UnitSystem
import se.evtanor.vcc.plugins.vocinternal.wear.VocNotificationData

class WearableNotificationService : WearableListenerService() {
    private val tag = WearableNotificationService::class.java.simpleName
    /**
     * A single helper shows, cancels and dismisses notifications, so all three act on the same
     * ids.
     */
    private val notificationHelper = NotificationHelper(this)

    /**
     * Builds a VocNotificationData from the item's data map and shows it under the id taken from
     * the path. A non-numeric id, a missing KEY_NOTIFICATION_TYPE (the !! throws) or an unknown
     * type name is caught and logged here instead of reaching onDataChanged.
     */
    private fun postNotification(path: String?, dataEvent: DataEvent) {
        try {
            // The notification id follows the "/notification" path prefix
            val id = path?.substring(14)?.toInt()
            if (id != null) {
                val dataMapItem = DataMapItem.fromDataItem(dataEvent.dataItem)
                val title = dataMapItem.dataMap.getString("KEY_NOTIFICATION_TITLE")
                val content = dataMapItem.dataMap.getString("KEY_NOTIFICATION_CONTENT")
                val vin = dataMapItem.dataMap.getString("KEY_VIN")
                val type = VocNotificationData.NotificationType.valueOf(dataMapItem.dataMap.getString("KEY_NOTIFICATION_TYPE")!!)
                val timestamp = dataMapItem.dataMap.getLong("KEY_NOTIFICATION_TIMER_TIMESTAMP")
                val actions = dataMapItem.dataMap.getStringArray("KEY_NOTIFICATION_ACTIONS")

                // A missing title, content or VIN becomes an empty string and missing actions an
                // empty array, so the type is the only field that must be present.
                val notificationData = VocNotificationData(
                    id, title.orEmpty(), content.orEmpty(), vin.orEmpty(), type, timestamp, actions ?: emptyArray()
                )
                notificationHelper.showNotification(id, notificationData)
                Log.d(tag, "postWearableNotification, event $dataEvent")
            }
        } catch (e: Exception) {
            Log.e(tag, e.localizedMessage ?: "")
        }
    }

    /**
     * Parses the id the same way as postNotification, so "/notification/42" cancels notification
     * 42; a null path does nothing and a bad id is only logged.
     */
    private fun handleNotificationDeleted(path: String?) {
        try {
            val id = path?.substring(14)?.toInt()
            if (id != null) {
                notificationHelper.cancelNotification(id)
            }
        } catch (e: Exception) {
            Log.e(tag, e.localizedMessage ?: "")
        }
    }

    /**
     * Copies one status snapshot into the shared model and broadcasts STATUS_UPDATED only after
     * every field is set, so receivers read a complete update.
     */
    private fun handleStatusUpdate(dataEvent: DataEvent) {
        val dataMapItem = DataMapItem.fromDataItem(dataEvent.dataItem)

        val model = WBaseApplication.instance.model

        // Enum fields travel as ordinals: a missing key reads as 0, the first constant, and the
        // sender must send values inside the enum's range or the array lookup throws.
        model.setLockStatus(StatusState.values()[dataMapItem.dataMap.getInt(StatusType.LOCK_STATUS.toString(), 0)])
        model.setParkingClimateStatus(StatusState.values()[dataMapItem.dataMap.getInt(StatusType.PARKING_CLIMATE_STATUS.toString(), 0)])
        model.setLockService(dataMapItem.dataMap.getBoolean(StatusType.LOCK_SERVICE.toString(), false))
        model.setParkingClimateService(dataMapItem.dataMap.getBoolean(StatusType.PARKING_CLIMATE_SERVICE.toString(), false))
        // A -1.0 default marks a missing distance; negatives become null while 0.0 is kept.
        model.setFuelDistanceToEmpty(dataMapItem.dataMap.getDouble(StatusType.FUEL_DISTANCE_TO_EMPTY.toString(), -1.0).let { if (it >= 0) it else null })
        // Fuel level nulls anything below 1 but battery level only nulls values below 0, so a sent
        // 0 becomes null for fuel and stays 0 for battery.
        model.setFuelLevel(dataMapItem.dataMap.getLong(StatusType.FUEL_LEVEL.toString(), -1).let { if (it < 1) null else it})
        model.setBatteryDistanceToEmpty(dataMapItem.dataMap.getDouble(StatusType.BATTERY_DISTANCE_TO_EMPTY.toString(), -1.0).let { if (it >= 0) it else null })
        model.setBatteryLevel(dataMapItem.dataMap.getLong(StatusType.BATTERY_LEVEL.toString(), -1).let { if (it < 0) null else it})
        model.setUnitSystem(UnitSystem.values()[dataMapItem.dataMap.getInt(StatusType.UNIT_TYPE.toString(), 0)])
        model.setPrivacyPolicyEnabled(dataMapItem.dataMap.getBoolean(StatusType.PRIVACY_POLICY_ENABLED.toString(), false))

        val intent = Intent()
        intent.action = "STATUS_UPDATED"
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        Log.d(tag, "Broadcast STATUS UPDATED")
    }

    /**
     * Mirrors the phone's feature flags into the model; a flag read without a default comes back
     * false when absent, and a missing nickname becomes "-".
     */
    private fun handleSupportedFeaturesUpdate(dataEvent: DataEvent) {
        val dataMapItem = DataMapItem.fromDataItem(dataEvent.dataItem)

        val model = WBaseApplication.instance.model

        model.setSubscriptionExpired(dataMapItem.dataMap.getBoolean(SupportedFeatureType.SUBSCRIPTION_EXPIRED.toString()))
        model.setFlashSupported(dataMapItem.dataMap.getBoolean(SupportedFeatureType.FLASH.toString()))
        model.setHonkAndFlashSupported(dataMapItem.dataMap.getBoolean(SupportedFeatureType.HONK_AND_FLASH.toString()))
        model.setLockSupported(dataMapItem.dataMap.getBoolean(SupportedFeatureType.LOCK.toString()))
        model.setRemoteHeaterSupported(dataMapItem.dataMap.getBoolean(SupportedFeatureType.REMOTE_HEATER.toString()))
        model.setRemotePreclimatizationSupported(dataMapItem.dataMap.getBoolean(SupportedFeatureType.REMOTE_PRECLIMATIZATION.toString()))
        model.setMapSupported(dataMapItem.dataMap.getBoolean(SupportedFeatureType.MAP.toString()))
        model.setNickname(dataMapItem.dataMap.getString(SupportedFeatureType.NICKNAME.toString(), "-"))

        val intent = Intent()
        intent.action = "SUPPORTED_FEATURES_UPDATED"
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        Log.d(tag, "broadcastSupportedFeatures, isMapSupported ${model.isMapSupported()}")
    }

    /**
     * Stores the coordinates and reuses the STATUS_UPDATED action, so the receivers that redraw
     * status also pick up the new position.
     */
    private fun handleVehicleLocationUpdate(dataEvent: DataEvent) {
        val dataMapItem = DataMapItem.fromDataItem(dataEvent.dataItem)
        val model = WBaseApplication.instance.model
        model.setLatitude(dataMapItem.dataMap.getDouble(CarLocationType.LATITUDE.toString()))
        model.setLongitude(dataMapItem.dataMap.getDouble(CarLocationType.LONGITUDE.toString()))

        val intent = Intent()
        intent.action = "STATUS_UPDATED"
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        Log.d(tag, "broadcastVehicleLocation")
    }

    /**
     * Only these four paths count, and onMessageReceived forwards nothing else.
     */
    private fun isAuthMessage(event: MessageEvent): Boolean {
        return event.path == "LOGGED_IN" || event.path == "NOT_LOGGED_IN" || event.path == "SWITCH_VEHICLE" || event.path == "LOGGED_OUT"
    }

    /**
     * A DISMISS intent gives its id under KEY_NOTIFICATION_ID, and without that extra -1 is passed
     * to dismissNotification; every intent still reaches the superclass.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if ("se.evtanor.vcc.action.DISMISS" == intent.action) {
            val id = intent.getIntExtra("KEY_NOTIFICATION_ID", -1)
            notificationHelper.dismissNotification(id)
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Items without a URI path are skipped. Changed items go to the handler of the first matching
     * prefix, and only notification paths react to deletion, so all other paths and event types
     * are ignored.
     */
    override fun onDataChanged(dataEvents: DataEventBuffer) {
        for (event in dataEvents) {
            val path = event.dataItem.uri.path
            if (path != null) {
                if (event.type == DataEvent.TYPE_CHANGED) {
                    if (path.startsWith("/notification")) {
                        postNotification(path, event)
                    } else if (path.startsWith("/supported/features")) {
                        handleSupportedFeaturesUpdate(event)
                    } else if (path.startsWith("/status")) {
                        handleStatusUpdate(event)
                    } else if (path.startsWith("/vehicle/location")) {
                        handleVehicleLocationUpdate(event)
                    }
                } else if (event.type == DataEvent.TYPE_DELETED) {
                    if (path.startsWith("/notification")) {
                        handleNotificationDeleted(path)
                    }
                }
            }
        }
    }

    /**
     * The message path becomes the broadcast action, so LOGGED_OUT reaches receivers registered
     * for LOGGED_OUT; other paths are only logged.
     */
    override fun onMessageReceived(messageEvent: MessageEvent) {
        super.onMessageReceived(messageEvent)
        Log.v(tag, "onMessageReceived: " + messageEvent.path)

        if (isAuthMessage(messageEvent)) {
            val intent = Intent()
            intent.action = messageEvent.path
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }


}
