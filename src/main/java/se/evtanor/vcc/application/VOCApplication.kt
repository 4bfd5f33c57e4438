/*
 * Application entry point that sets up logging, Koin, the server configuration, the global image
 * loader and the UI mode, then runs a startup Action, all synchronously in onCreate. Koin must be
 * started before any getKoin lookup, so the order of steps in onCreate matters. The class
 * registers itself for activity lifecycle callbacks to remember the resumed activity and whether
 * it is the task root. inBackground is set by onTrimMemory when the UI is hidden and cleared on
 * resume or when activityClass is assigned. The first resume after a background period triggers
 * notification cleanup.
 */
package se.evtanor.vcc.application

import app.di22.Action
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Build
import coil.Coil
import coil.ImageLoader
import com.galrebex.settings.uimode.UiModeRestorer
import org.koin.core.context.startKoin
import kotlinx.coroutines.runBlocking
import logger.SilentLogger
import app.logging.FileLogger
import app.logging.LoggerRegistry
import app.logging.debug
import app.map.di2.mapModule
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.logger.Level
import se.evtanor.vcc.application.koinmodules.CloudServicesModules
import se.evtanor.vcc.application.koinmodules.getCarDetailsModules
import se.evtanor.vcc.application.koinmodules.CommunicationKoinModules
import se.evtanor.vcc.application.koinmodules.composeNavigationModules
import se.evtanor.vcc.application.koinmodules.emptyModules
import se.evtanor.vcc.application.koinmodules.getFeatureUiModules
import se.evtanor.vcc.application.koinmodules.getAllHomeTabModules
import se.evtanor.vcc.application.koinmodules.imageLoaderModule
import se.evtanor.vcc.application.koinmodules.InitServerConfigModule
import se.evtanor.vcc.application.koinmodules.InitializationModules
import se.evtanor.vcc.application.koinmodules.getLocksAndUpdateModules
import se.evtanor.vcc.application.koinmodules.MainKoinModules
import se.evtanor.vcc.application.koinmodules.MapKoinModules
import se.evtanor.vcc.application.koinmodules.NotificationSettingsModules
import se.evtanor.vcc.application.koinmodules.getSignedInModules
import se.evtanor.vcc.application.koinmodules.getStartupModules
import se.evtanor.vcc.application.koinmodules.getSubscriptionModules
import se.evtanor.vcc.application.koinmodules.allModules
import se.evtanor.vcc.application.koinmodules.buildInfoModule
import se.evtanor.vcc.managers.NotificationHandler

open class VOCApplication : Application(), ActivityLifecycleListener {
    val TAG = javaClass.simpleName
    private val debugLogging = true
    var taskRoot = false
        private set
    /**
     * Starts true, so the very first resume also counts as a return from the background.
     */
    private var inBackground = true
    var currentActivity: Activity? = null
        private set
    var linkUri: Uri? = null
    var activityClass: Class<out Activity>? = null
        set(value) {
            // Assigning an activity class counts as being in the foreground, so the next resume
            // skips the notification call in onActivityResumed.
            inBackground = false
            field = value
        }

    private fun initLogger() {
        LoggerRegistry.logger = if (debugLogging) {
            LoggerRegistry.defaultLogger()
        } else {
            FileLogger(this)
        }
    }

    private fun startKoin() {
        startKoin {
            // With overrides disallowed, Koin fails startup if any two of the listed modules
            // define the same type and qualifier.
            allowOverride(false)

            if (debugLogging) {
                SilentLogger()
            } else {
                androidLogger(Level.NONE)
            }

            androidContext(this@VOCApplication)
            // The lists are joined with +, and the order of these lists has no effect on the
            // result because overrides are disallowed.
            modules(
                InitializationModules.modules
                        + buildInfoModule(this@VOCApplication)
                        + InitServerConfigModule.modules
                        + getAllHomeTabModules()
                        + getCarDetailsModules()
                        + getStartupModules()
                        + getSignedInModules()
                        + getSubscriptionModules()
                        + getLocksAndUpdateModules()
                        + allModules()
                        + MainKoinModules.modules
                        + CommunicationKoinModules.communicationModules
                        + se.evtanor.vcc.application.koinmodules.appModules
                        + MapKoinModules.mapKoinModules
                        + CloudServicesModules.createCloudModules(this@VOCApplication)
                        + composeNavigationModules()
                        + imageLoaderModule()
                        + getFeatureUiModules()
                        + emptyModules
                        + mapModule
                        + NotificationSettingsModules.notificationSettingsModules
                        // The lock widget's and external screens' modules, which nothing else loads.
                        + solvelor.screens.SolveLorScreens.screens
                        // The charge settings' modules, which nothing else loads.
                        + app.core.modules.KoinModules.modules
            )
        }

        // Blocks the main thread until the region switcher has run, so the server configuration is
        // in place before onCreate continues to the image loader and the startup Action.
        runBlocking {
            val serverConfigInitializer: ServerConfigInitializer = getKoin()
                .get(ServerConfigInitializer::class, qualifier = null, parameters = null)

            serverConfigInitializer.invoke()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Skip initialization when running inside Robolectric.
        val isRoboLectricRun = Build.FINGERPRINT == "robolectric"
        if (isRoboLectricRun) {
            return
        }

        initLogger()
        debug(TAG, "OnCreate")
        startKoin()
        // Installs the Koin-provided loader as Coil's process-wide default, so image requests made
        // after this point go through it.
        Coil.setImageLoader(
            getKoin()
                .get<ImageLoader>(ImageLoader::class, qualifier = null, parameters = null)
        )

        // Registered after Koin has started, because onActivityResumed resolves
        // NotificationHandler from Koin.
        registerActivityLifecycleCallbacks(this)
        val scope = this

        // runBlocking makes the UI mode restore finish before onCreate returns.
        runBlocking {
            val restoreUiMode: UiModeRestorer =
                scope.getKoin().get(UiModeRestorer::class, qualifier = null, parameters = null)
            restoreUiMode()
        }

        val action =
            getKoin().get<Action>(Action::class, qualifier = null, parameters = null)
        // Runs after all the setup steps above, so the Action can rely on Koin, the server
        // configuration, the image loader and the UI mode already being in place.
        action.invoke()
    }

    override fun onActivityResumed(activity: Activity) {
        debug(TAG, "vocapplication onActivityResumed")
        // Example: the UI is hidden and onTrimMemory sets inBackground to true. The next resume
        // then calls the handler once and clears the flag, so later resumes in the same foreground
        // period skip the call.
        if (inBackground) {
            val notificationHandler: NotificationHandler =
                getKoin()
                    .get(NotificationHandler::class, qualifier = null, parameters = null)
            notificationHandler.keepNotificationsWithFailedAndOngoingStatus()
        }
        inBackground = false
        currentActivity = activity
        // Records whether the resumed activity is the root of its task, and refreshes this value
        // on every resume.
        taskRoot = activity.isTaskRoot
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // TRIM_MEMORY_UI_HIDDEN is the lowest background level. The BACKGROUND, MODERATE and
        // COMPLETE levels are also at or above it, while the RUNNING_* levels are below it and
        // leave the flag unchanged.
        if (level >= TRIM_MEMORY_UI_HIDDEN) {
            debug(TAG, "isInBackground = true")
            inBackground = true
        }
    }
}
