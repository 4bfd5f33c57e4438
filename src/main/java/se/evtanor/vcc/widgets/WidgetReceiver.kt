/*
 * Handles incoming broadcasts that either ask to refresh all widgets or carry a WidgetActionType
 * ordinal. When UPDATE_WIDGETS is set, it pushes one fresh WidgetData snapshot to four widget
 * providers. Otherwise the login and session state from the injected WidgetRepository decide among
 * three paths: running the action, opening the start screen, or passing the action string to the
 * splash screen. Most actions check support, broadcast their widget with loggedIn false, run the
 * repository command and then broadcast again with loggedIn true. ERS start and unlock open the
 * tabs screen with a shortcut and a new UUID instead.
 */
package se.evtanor.vcc.widgets

import android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.UUID
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.events.WidgetMessageType
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.ui.activities.SplashActivity
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.utils.FetchPrivacyPolicyUseCase
import resources.StringResources as StringResolver

class WidgetReceiver : BroadcastReceiver(), KoinComponent {

    private val analytics: AnalyticsTracker = AnalyticsFactory.getTracker()

    /**
     * Resolved through Koin on first use, not when the receiver is created.
     */
    private val settings: WidgetRepository by inject()

    /**
     * The refresh flag wins over any action. A logged-in user whose session is not valid goes to
     * the start screen, and no action runs.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getBooleanExtra(UPDATE_WIDGETS, false)) {
            updateAllWidgets(context)
        } else {
            if (settings.isLoggedIn()) {
                if (settings.isSessionValid()) {
                    handleAction(context, intent)
                } else {
                    openStartNotLoggedIn(context)
                }
            } else {
                handleWhileLoggedOut(context, intent)
            }
        }
    }

    private fun updateAllWidgets(context: Context) {
        // All four providers get the same snapshot; the active flag carries the value of
        // isActionBlocked.
        val data: WidgetData = createWidgetData()
        data.loggedIn = settings.isLoggedIn()
        data.active = settings.isActionBlocked()
        data.locked = settings.isLocked
        data.ersActive = settings.isErsRunning()

        sendWidgetUpdate(context, data, LocksWidgetProvider::class.java)
        sendWidgetUpdate(context, data, ParkingSytaRioProvider::class.java)
        sendWidgetUpdate(context, data, ErsWidgetProvider::class.java)
        sendWidgetUpdate(context, data, HonkAndFlashWidgetProvider::class.java)
    }

    /**
     * The action index defaults to 0, which is UNKNOWN, and must be within 0 to 11 for values() to
     * index it. Only the eight actions with an intent string launch the splash screen. For
     * example, index 3 (LOCKS_LOCK) sends INTENT_ACTION_LOCK, while UNKNOWN, HOW_TO_ENABLE,
     * RENEW_SUBSCRIPTION and VOCMO do nothing. The launch happens as a side effect inside let, and
     * the when branch body is empty.
     */
    private fun handleWhileLoggedOut(context: Context, intent: Intent) {
        when {
            WidgetActionType.values()[intent.getIntExtra(WIDGET_ACTION, 0)].let {
                intentActionFor(
                    it
                )
            }?.let {
                launchSplashWithAction(it, context)
                true
            } ?: false -> {
            }
        }
    }

    private fun openStartNotLoggedIn(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's context, and
        // CLEAR_TASK drops whatever task was already open.
        Intent(context, StartActivity::class.java).run {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(INTENT_WIDGET_MESSAGE, WidgetMessageType.NOT_LOGGED_IN)
            context.startActivity(this)
        }
    }

    /**
     * Maps eight command actions to the string the launched screen receives; every other type, and
     * null, gives null.
     */
    private fun intentActionFor(type: WidgetActionType?): String? = when (type) {
        WidgetActionType.PARKING_CLIMATE_START -> INTENT_ACTION_START_CLIMATE
        WidgetActionType.PARKING_CLIMATE_STOP -> INTENT_ACTION_STOP_CLIMATE
        WidgetActionType.LOCKS_LOCK -> INTENT_ACTION_LOCK
        WidgetActionType.LOCKS_UNLOCK -> INTENT_ACTION_UNLOCK
        WidgetActionType.ERS_START -> INTENT_ACTION_ERS_START
        WidgetActionType.ERS_STOP -> INTENT_ACTION_ERS_STOP
        WidgetActionType.HONK_AND_FLASH -> INTENT_ACTION_HONK_AND_BLINK
        WidgetActionType.FLASH_ONLY -> INTENT_ACTION_FLASH
        else -> null
    }

    private fun launchSplashWithAction(actionString: String?, context: Context) {
        Intent(context, SplashActivity::class.java).run {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK

            putExtra(INTENT_ACTION, actionString)
            context.startActivity(this)
        }
    }

    /**
     * The action index defaults to 0, which is UNKNOWN, and must be within 0 to 11. While
     * isActionBlocked is true, every action except UNKNOWN and HOW_TO_ENABLE is dropped and the
     * widgets are only refreshed. For example, LOCKS_LOCK during a block sends four update
     * broadcasts and never reaches lockDoors.
     */
    private fun handleAction(context: Context, intent: Intent) {
        val widgetActionIndex: WidgetActionType? =
            WidgetActionType.values()[intent.getIntExtra(WIDGET_ACTION, 0)]

        if (widgetActionIndex != WidgetActionType.UNKNOWN &&
            widgetActionIndex != WidgetActionType.HOW_TO_ENABLE && settings.isActionBlocked()
        ) {
            updateAllWidgets(context)
            return
        }

        when (widgetActionIndex) {
            WidgetActionType.PARKING_CLIMATE_START -> startParkingClimate(context)
            WidgetActionType.PARKING_CLIMATE_STOP -> stopParkingClimate(context)
            WidgetActionType.LOCKS_LOCK -> lockDoors(context)
            WidgetActionType.LOCKS_UNLOCK -> unlockDoors(context)
            WidgetActionType.ERS_START -> startErs(context)
            WidgetActionType.ERS_STOP -> stopErs(context)
            WidgetActionType.HONK_AND_FLASH -> honkAndFlash(context)
            WidgetActionType.FLASH_ONLY -> flashOnly(context)
            // This runs whether or not actions are blocked, because the block check above lets
            // HOW_TO_ENABLE through.
            WidgetActionType.HOW_TO_ENABLE -> FetchPrivacyPolicyUseCase(
                forceRefresh = false
            ).execute(context)
            WidgetActionType.RENEW_SUBSCRIPTION -> openBottomTabs(context)
            // UNKNOWN and VOCMO only get here when no block is active, and they trigger nothing.
            WidgetActionType.UNKNOWN, WidgetActionType.VOCMO, null -> Unit
        }
    }

    /**
     * Opens the tabs screen with no extras, clearing the existing task.
     */
    private fun openBottomTabs(context: Context) {
        Intent(context, BottomTabsActivity::class.java).run {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }

    /**
     * Every event is tracked first, even when the function turns out to be unsupported.
     */
    private fun flashOnly(context: Context) {
        analytics.trackEvent("widgets", "flash", "honk_and_flash")
        if (settings.supportsHonkAndFlash()) {
            // createWidgetData sets only the title, so locked, active and ersActive are false in
            // both broadcasts, and only the honk-and-flash provider is updated. The loggedIn false
            // broadcast goes out before the command and the loggedIn true broadcast after
            // settings.flash() returns; the same object is changed between the two sends.
            createWidgetData().apply {
                loggedIn = false
                sendWidgetUpdate(context, this, HonkAndFlashWidgetProvider::class.java)

                settings.flash()

                loggedIn = true
                sendWidgetUpdate(context, this, HonkAndFlashWidgetProvider::class.java)
            }
        } else {
            openFunctionUnavailable(context)
        }
    }

    private fun honkAndFlash(context: Context) {
        analytics.trackEvent("widgets", "honk_and_flash", "honk_and_flash")
        if (settings.supportsHonkAndFlash()) {
            // Same two-broadcast pattern as flashOnly, with settings.honkAndFlash() between the
            // broadcasts.
            createWidgetData().apply {
                loggedIn = false
                sendWidgetUpdate(context, this, HonkAndFlashWidgetProvider::class.java)

                settings.honkAndFlash()

                loggedIn = true
                sendWidgetUpdate(context, this, HonkAndFlashWidgetProvider::class.java)
            }
        } else {
            openFunctionUnavailable(context)
        }
    }

    private fun lockDoors(context: Context) {
        analytics.trackEvent("widgets", "lock", "doors_and_locks")
        if (settings.supportsLock()) {
            // Same pattern, aimed only at LocksWidgetProvider around settings.lock().
            createWidgetData().apply {
                loggedIn = false
                sendWidgetUpdate(context, this, LocksWidgetProvider::class.java)

                settings.lock()

                loggedIn = true
                sendWidgetUpdate(context, this, LocksWidgetProvider::class.java)
            }
        } else {
            openFunctionUnavailable(context)
        }
    }

    private fun stopErs(context: Context) {
        analytics.trackEvent("widgets", "stop", "engine_remote_start")
        if (settings.supportsErs()) {
            // Same pattern, aimed only at ErsWidgetProvider around settings.stopErs().
            createWidgetData().apply {
                loggedIn = false
                sendWidgetUpdate(context, this, ErsWidgetProvider::class.java)

                settings.stopErs()

                loggedIn = true
                sendWidgetUpdate(context, this, ErsWidgetProvider::class.java)
            }
        } else {
            openFunctionUnavailable(context)
        }
    }

    /**
     * Unlike stopErs, this sends no widget broadcast and calls no repository command; the tabs
     * screen gets the start shortcut.
     */
    private fun startErs(context: Context) {
        analytics.trackEvent("widgets", "start", "engine_remote_start")
        if (settings.supportsErs()) {
            launchBottomTabsWithShortcut(INTENT_ACTION_ERS_START, context)
        } else {
            openFunctionUnavailable(context)
        }
    }

    private fun unlockDoors(context: Context) {
        analytics.trackEvent("widgets", "unlock", "doors_and_locks")
        // Checked with supportsUnlock, which is separate from the supportsLock check used for
        // locking.
        if (settings.supportsUnlock()) {
            launchBottomTabsWithShortcut(INTENT_ACTION_UNLOCK, context)
        } else {
            openFunctionUnavailable(context)
        }
    }

    /**
     * Opens the tabs screen, clearing the task, with a FUNCTION_DOES_NOT_EXIST message extra.
     */
    private fun openFunctionUnavailable(context: Context) {
        Intent(context, BottomTabsActivity::class.java).run {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK

            putExtra(INTENT_WIDGET_MESSAGE, WidgetMessageType.FUNCTION_DOES_NOT_EXIST)
            context.startActivity(this)
        }
    }

    private fun stopParkingClimate(context: Context) {
        analytics.trackEvent("widgets", "stop", "parking_climate")
        if (settings.supportsParkingClimate()) {
            // Same pattern, aimed only at ParkingSytaRioProvider around
            // settings.stopParkingClimate().
            createWidgetData().apply {
                loggedIn = false
                sendWidgetUpdate(context, this, ParkingSytaRioProvider::class.java)

                settings.stopParkingClimate()

                loggedIn = true
                sendWidgetUpdate(context, this, ParkingSytaRioProvider::class.java)
            }
        } else {
            openFunctionUnavailable(context)
        }
    }

    private fun startParkingClimate(context: Context) {
        analytics.trackEvent("widgets", "start", "parking_climate")
        if (settings.supportsParkingClimate()) {
            // Same pattern, aimed only at ParkingSytaRioProvider around
            // settings.startParkingClimate().
            createWidgetData().apply {
                loggedIn = false
                sendWidgetUpdate(context, this, ParkingSytaRioProvider::class.java)

                settings.startParkingClimate()

                loggedIn = true
                sendWidgetUpdate(context, this, ParkingSytaRioProvider::class.java)
            }
        } else {
            openFunctionUnavailable(context)
        }
    }

    private fun sendWidgetUpdate(
        context: Context,
        data: WidgetData,
        widgetClass: Class<*>
    ) {
        // The intent names the provider class explicitly, so only that provider receives the
        // update with the snapshot under WIDGET_DATA.
        Intent(context, widgetClass).apply {
            action = ACTION_APPWIDGET_UPDATE
            putExtra(WIDGET_DATA, data)
            context.sendBroadcast(this)
        }
    }

    private fun launchBottomTabsWithShortcut(
        shortcut: String,
        context: Context
    ) {
        // A new random id is made for each call, so two taps on the same action carry different
        // ids.
        val shortcutUuid = UUID.randomUUID().toString()
        Intent(context, BottomTabsActivity::class.java).run {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK

            putExtra(INTENT_ACTION, shortcut)
            putExtra(INTENT_DATA_SHORTCUT_UUID, shortcutUuid)
            context.startActivity(this)
        }
    }

    private fun createWidgetData(): WidgetData {
        return WidgetData().apply {
            // Falls back to a string resource when the repository has no vehicle name.
            title = settings.vehicleName() ?: StringResolver.getString(R.string.hmiCore_myvolvo)
        }
    }

    /**
     * Extra keys and action strings, each with the same text as its name.
     */
    companion object {
        private const val UPDATE_WIDGETS = "UPDATE_WIDGETS"
        private const val WIDGET_ACTION = "WIDGET_ACTION"
        private const val WIDGET_DATA = "WIDGET_DATA"
        private const val INTENT_ACTION = "INTENT_ACTION"
        private const val INTENT_WIDGET_MESSAGE = "INTENT_WIDGET_MESSAGE"
        private const val INTENT_DATA_SHORTCUT_UUID = "INTENT_DATA_SHORTCUT_UUID"
        private const val INTENT_ACTION_START_CLIMATE = "INTENT_ACTION_START_CLIMATE"
        private const val INTENT_ACTION_STOP_CLIMATE = "INTENT_ACTION_STOP_CLIMATE"
        private const val INTENT_ACTION_LOCK = "INTENT_ACTION_LOCK"
        private const val INTENT_ACTION_UNLOCK = "INTENT_ACTION_UNLOCK"
        private const val INTENT_ACTION_ERS_START = "INTENT_ACTION_ERS_START"
        private const val INTENT_ACTION_ERS_STOP = "INTENT_ACTION_ERS_STOP"
        private const val INTENT_ACTION_HONK_AND_BLINK = "INTENT_ACTION_HONK_AND_BLINK"
        private const val INTENT_ACTION_FLASH = "INTENT_ACTION_FLASH"
    }
}
