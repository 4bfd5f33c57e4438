/*
 * Runs on the phone and turns messages and data-item changes from a paired wear device into
 * vehicle commands, analytics events, activity launches or notification updates. onCreate builds
 * the repository, notifier and tracker, and registers a local receiver for login, logout and
 * vehicle-switch broadcasts, which onDestroy unregisters. Until onCreate has run, those three
 * fields are null and the safe calls skip their work. onMessageReceived routes on the message path
 * and uses extractVin for paths that carry a VIN. onDataChanged removes notifications for deleted
 * items and syncs timers for changed ones, and onStartCommand handles a dismiss action.
 */
package se.evtanor.vcc.wear.communication

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService

import java.util.Calendar

import org.koin.android.ext.android.inject

import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.vocinternal.wear.VocNotificationData.NotificationType
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import core.app.shared.common.analytics.tracking.ViewTracker
import core.app.shared.common.services.wearable.ActionDispatcher
import core.app.shared.common.services.wearable.TimerSync
import logging.Logger
import core.app.shared.data.remote.status.mapping.StatusInfoMapper
import core.app.shared.vehicle.VehicleRepository
import core.app.shared.wear.notification.WearNotifier
import core.app.shared.wear.store.NotificationStore

class PhoneNotificationService : WearableListenerService() {

  /**
   * These three are nullable because they are created in onCreate rather than at construction, so
   * every use goes through a safe call.
   */
  private var repository: PhoneNotificationRepository? = null
  private var notificationController: WearNotifier? = null
  private var analytics: AnalyticsTracker? = null

  private val logTag = this.javaClass.simpleName
  private val settings: Settings by inject()
  private val vehicleSource: VehicleRepository by inject()
  private val wearableSource: StatusInfoMapper by inject()
  private val notificationStore: NotificationStore by inject()
  /**
   * The same instance must be passed to register in onCreate and to unregister in onDestroy.
   */
  private val loginReceiver: BroadcastReceiver = PhoneNotificationReceiver()

  /**
   * Creates a new ActionDispatcher for each broadcast and hands it the broadcast's action string
   * unchanged.
   */
  class PhoneNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      val dispatcher =
        ActionDispatcher(context)
      dispatcher.dispatch(intent.action)
    }
  }

  override fun onMessageReceived(messageEvent: MessageEvent) {
    Logger.debug(logTag, "onMessageReceived: ${messageEvent.path}")
    // Branches are tested top to bottom and the first match wins. The contains-branches match
    // anywhere in the path, so any path holding "/activity/start" is handled as an activity launch
    // before the other tests.
    when {
      messageEvent.path.contains("/activity/start") -> {
        startActivityForNotification(messageEvent)
      }
      messageEvent.path == "/supported/features" -> {
        repository?.sendSupportedFeaturesToWear(false)
      }
      messageEvent.path == "/status/get" -> {
        repository?.updateWear()
      }
      messageEvent.path == "/parkingclimate/start" -> {
        analytics?.trackEvent(
          "wearable",
          "start",
          "wearable_parking_climate"
        )
        repository?.startParkingClimate()
      }
      messageEvent.path.contains("/notification/parkingclimate/start") -> {
        analytics?.trackEvent(
          "wearable_notification",
          "start",
          "wearable_parking_climate"
        )
        Logger.debug(logTag, "onMessageReceived: Start heater")
        // For example, "/notification/parkingclimate/start/VIN/ABC123/" yields "ABC123". When no
        // VIN is found, no command is sent.
        val vin = extractVin(messageEvent.path)
        vin?.let { repository?.startParkingClimateVehicle(vin) }
      }
      messageEvent.path == "/parkingclimate/stop" -> {
        analytics?.trackEvent(
          "wearable",
          "stop",
          "wearable_parking_climate"
        )
        Logger.debug(logTag, "onMessageReceived: Stop heater")
        repository?.stopParkingClimate()
      }
      messageEvent.path.contains("/notification/doors/lock") -> {
        analytics?.trackEvent(
          "wearable_notification",
          "lock",
          "wearable_doors"
        )
        Logger.debug(logTag, "onMessageReceived: Lock doors")
        val vin = extractVin(messageEvent.path)
        vin?.let { repository?.lockVehicle(vin) }
      }
      messageEvent.path == "/doors/lock" -> {
        analytics?.trackEvent(
          "wearable_notification",
          "lock",
          "wearable_doors"
        )
        Logger.debug(logTag, "onMessageReceived: Lock doors")
        repository?.lock()
      }
      messageEvent.path == "/honk_and_flash" -> {
        analytics?.trackEvent(
          "wearable",
          "honk_and_flash",
          "wearable_honk_and_flash"
        )
        Logger.debug(logTag, "onMessageReceived: honk and flash")
        repository?.honkAndFlash()
      }
      messageEvent.path == "/flash" -> {
        analytics?.trackEvent(
          "wearable",
          "flash",
          "wearable_honk_and_flash"
        )
        Logger.debug(logTag, "onMessageReceived: flash")
        repository?.flash()
      }
      // Screen-view paths have no leading slash. Assigning analytics to a ViewTracker variable
      // compiles only because AnalyticsTracker is a ViewTracker subtype.
      messageEvent.path == "WEARABLE_MAIN_VIEW" -> {
        val viewTracker: ViewTracker? = analytics
        viewTracker?.trackScreen("wearable_main_view")
      }
      messageEvent.path == "WEARABLE_DASHBOARD_VIEW" -> {
        val viewTracker: ViewTracker? = analytics
        viewTracker?.trackScreen("wearable_dashboard_view")
      }
      messageEvent.path == "WEARABLE_FLASH_AND_HONK_VIEW" -> {
        val viewTracker: ViewTracker? = analytics
        viewTracker?.trackScreen("wearable_honk_and_flash_view")
      }
      messageEvent.path == "WEARABLE_PARKING_CLIMATE_VIEW" -> {
        val viewTracker: ViewTracker? = analytics
        viewTracker?.trackScreen("wearable_parking_climate_view")
      }
      messageEvent.path == "WEARABLE_LOCK_VIEW" -> {
        val viewTracker: ViewTracker? = analytics
        viewTracker?.trackScreen("wearable_lock_view")
      }
      messageEvent.path == "WEARABLE_CAR_LOCATOR_VIEW" -> {
        val viewTracker: ViewTracker? = analytics
        viewTracker?.trackScreen("wearable_car_locator_view")
      }
      else -> Logger.debug(logTag, "onMessageReceived: $messageEvent")
    }
  }

  private fun startActivityForNotification(messageEvent: MessageEvent) {
    Logger.debug(logTag, "onMessageReceived: Start activity")
    // Drops the first 16 characters, which is the length of "/activity/start/", so
    // "/activity/start/UNLOCKED" gives "UNLOCKED". valueOf throws IllegalArgumentException for a
    // name that is not a NotificationType constant, and nothing here catches it.
    val requestedFragment = messageEvent.path.substring(16)
    val intent = when (
      NotificationType.valueOf(
        requestedFragment
      )
    ) {
      NotificationType.START_HEATER, NotificationType.START_PRECONDITION -> {
        val startIntent = Intent(this, BottomTabsActivity::class.java)
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP with
        // SINGLE_TOP reuses an existing BottomTabsActivity instead of stacking a new one.
        startIntent.flags =
          Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        startIntent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.PARKING_CLIMATE)

        startIntent
      }
      NotificationType.UNLOCKED -> {
        Intent(this, BottomTabsActivity::class.java).apply {
          flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TOP
          putExtra("INTENT_FRAGMENT_TYPE", FragmentType.DOORS_LOCKS)
        }
      }
      else -> Intent(this, StartActivity::class.java).apply {
        // Every other notification type opens the app as its launcher icon would.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        action = Intent.ACTION_MAIN
        addCategory(Intent.CATEGORY_LAUNCHER)
      }
    }

    startActivity(intent)
  }

  override fun onDataChanged(dataEvents: DataEventBuffer) {
    dataEvents.forEach { event ->
      Logger.debug(logTag, "onDataChanged: $event")
      val path = event.dataItem.uri.path
      // Only deleted and changed events are acted on; other event types are ignored.
      if (event.type == DataEvent.TYPE_DELETED) {
        if (path != null && path.contains("/notification")) {
          try {
            // Drops the 14 characters of "/notification/", so "/notification/42" gives id 42. A
            // non-numeric remainder throws NumberFormatException, which is caught and logged, so
            // one bad item does not stop the loop over the remaining events.
            val id = Integer.parseInt(path.substring(14))
            notificationController?.removeNotification(id)
          } catch (e: Exception) {
            Logger.debug(logTag, "onDataChanged: ${e.localizedMessage}")
          }
        }
      } else if (event.type == DataEvent.TYPE_CHANGED) {
        if (path != null && path.contains("/timer")) {
          // The stored long is used as epoch milliseconds when it is set on the Calendar below.
          val remainingSeconds = DataMapItem.fromDataItem(event.dataItem)
            .dataMap
            .getLong("KEY_NOTIFICATION_TIMER_TIMESTAMP")
          val scheduledFinishDate = Calendar.getInstance().apply {
            timeInMillis = remainingSeconds
          }
          // The sync is driven by the data item's URI.
          TimerSync(this).sync(event.dataItem.uri)
        }
      }
    }
  }

  override fun onCreate() {
    super.onCreate()
    analytics = AnalyticsFactory.getTracker()
    // The repository and the notifier both get this service as their context, along with the
    // injected sources.
    repository =
      PhoneNotificationRepository(this, vehicleSource, notificationStore)
    notificationController =
      WearNotifier(this, settings)
    // Only these three actions reach loginReceiver. LocalBroadcastManager delivers broadcasts only
    // within this app process.
    val filter = IntentFilter()
    filter.addAction("LOGGED_IN")
    filter.addAction("LOGGED_OUT")
    filter.addAction("SWITCH_VEHICLE")
    LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, filter)
  }

  override fun onDestroy() {
    // Unregistering before super.onDestroy keeps the receiver from getting broadcasts while the
    // service is torn down.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver)
    super.onDestroy()
  }

  override fun onStartCommand(
    intent: Intent,
    flags: Int,
    startId: Int
  ): Int {
    if (intent.action == "se.evtanor.vcc.action.DISMISS") {
      // When the extra is missing, -1 is passed to dismissNotification as it is.
      val id = intent.getIntExtra(
        "KEY_NOTIFICATION_ID",
        -1
      )
      notificationController?.dismissNotification(id)
    }

    // For every intent, dismiss or not, the return value is the superclass's value.
    return super.onStartCommand(intent, flags, startId)
  }

  /**
   * Returns null when "/VIN/" is absent or when no "/" follows the VIN. For example,
   * "/doors/lock/VIN/YV1X" with no trailing slash gives null, and "/VIN//" gives an empty string.
   */
  private fun extractVin(path: String): String? {
    // the VIN is the path segment between /VIN/ and the next /
    var idx: Int = path.indexOf("/VIN/")
    return if (idx < 0) {
      null // No VIN in path
    } else {
      idx += 5 // Move index to the first character after /VIN/
      // The search starts after "/VIN/", so the slash inside that marker is not counted as the end
      // of the VIN.
      val endIndex = path.indexOf("/", idx)
      if (endIndex >= 0) {
        path.substring(idx, endIndex)
      } else {
        null
      }
    }
  }
}
