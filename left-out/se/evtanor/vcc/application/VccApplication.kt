/*
 * Runs the app-wide startup sequence when the process is created. It records start-up timing,
 * restores the main activity's component state, starts file logging and builds the Koin dependency
 * graph. It then pulls the image loader, UI mode initializer and startup task out of that graph.
 * Order matters, because every getKoin() lookup in onCreate depends on initKoin having run first,
 * and the two timing hooks bracket all of the work. Under Robolectric the dependency setup is
 * skipped, but the timing hooks still form a pair.
 */
package se.evtanor.vcc.application

import dalralix.DalraLixScreenNavigatorOrchestrator
import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build
import buildinfo.DebugCheck
import coil.Coil
import coil.ImageLoader
import com.galrebex.logging.domain.FileOperationsLogger
import com.galrebex.settings.uimode.UiModeInitializer
import io.sentry.android.core.performance.AppStartMetrics
import koindebug.KoinDebugLogger
import koinsetup.startKoin
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.NetworkModule
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.logger.Level
import se.evtanor.vcc.application.koinmodules.Analytics2
import se.evtanor.vcc.application.koinmodules.CameraPermissionDeniedOrchestrator
import se.evtanor.vcc.application.koinmodules.CancelAutoRenewNavigation
import se.evtanor.vcc.application.koinmodules.CancelAutoRenewSheetViewOrchestrator
import se.evtanor.vcc.application.koinmodules.ConnectYourAppNavigation
import se.evtanor.vcc.application.koinmodules.ConsentNavigation
import se.evtanor.vcc.application.koinmodules.CoreModule
import se.evtanor.vcc.application.koinmodules.DataModule
import se.evtanor.vcc.application.koinmodules.DigitalKeySetupAnalytics
import se.evtanor.vcc.application.koinmodules.DigitalKeySetupNavigation
import se.evtanor.vcc.application.koinmodules.FlashQuickActionViewOrchestrator
import se.evtanor.vcc.application.koinmodules.LoadPoliciesUseCase
import se.evtanor.vcc.application.koinmodules.MaintenanceComingSoonViewOrchestrator
import se.evtanor.vcc.application.koinmodules.MiscModule
import se.evtanor.vcc.application.koinmodules.Navigation
import se.evtanor.vcc.application.koinmodules.PolicyDetailsContract
import se.evtanor.vcc.application.koinmodules.ProtoMapper
import se.evtanor.vcc.application.koinmodules.TripSummary
import se.evtanor.vcc.application.koinmodules.koinModules10
import se.evtanor.vcc.ui.compose.MainComposeActivity

class VccApplication : Application() {
    /**
     * Puts MainComposeActivity back to the enabled state declared in the manifest, which undoes
     * any enable or disable applied at runtime. DONT_KILL_APP keeps the running process alive
     * while the change is applied.
     */
    fun resetMainComposeActivity() {
        val component = ComponentName(this, MainComposeActivity::class.java)
        packageManager.setComponentEnabledSetting(
            component,
            PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
            PackageManager.DONT_KILL_APP,
        )
    }

    fun initKoin() {
        startKoin {
            // With overriding turned off, startKoin fails if two modules in the list below declare
            // the same definition, instead of one silently replacing the other.
            allowOverride(false)
            if (DebugCheck.isDebug()) {
                KoinDebugLogger()
            } else {
                androidLogger(Level.NONE)
            }
            androidContext(this@VccApplication)
            // The module lists are joined with + into one list, so all definitions load together.
            // DigitalKeySetupNavigation is the only module here that receives the application
            // instance.
            modules(
                ProtoMapper.module() +
                    DataModule.module() +
                    LoadPoliciesUseCase.module() +
                    Navigation.module() +
                    ConnectYourAppNavigation.module() +
                    MaintenanceComingSoonViewOrchestrator.module() +
                    TripSummary.module() +
                    FlashQuickActionViewOrchestrator.module() +
                    CancelAutoRenewNavigation.module() +
                    CancelAutoRenewSheetViewOrchestrator.module() +
                    PolicyDetailsContract.module() +
                    koinModules10() +
                    CameraPermissionDeniedOrchestrator.module() +
                    MiscModule.module() +
                    DigitalKeySetupNavigation.module(this) +
                    Analytics2.module() +
                    DigitalKeySetupAnalytics.module() +
                    ConsentNavigation.module() +
                    NetworkModule.module() +
                    CoreModule.module() +
                    DalraLixScreenNavigatorOrchestrator.module(),
            )
        }.also {
            // runBlocking holds the calling thread, which is the main thread during onCreate,
            // until the suspending FlowNavigation call returns.
            runBlocking {
                getKoin().get<FlowNavigation>().invoke()
            }
        }
    }

    override fun onCreate() {
        // Called before super.onCreate so that the start metric also covers the base Application
        // setup.
        AppStartMetrics.onApplicationCreate(this)

        super.onCreate()

        resetMainComposeActivity()

        // Skip app initialization when running under Robolectric.
        if (Build.FINGERPRINT == "robolectric") {
            // The post-create hook still runs on this early return, so onApplicationCreate always
            // has a matching end call.
            AppStartMetrics.onApplicationPostCreate(this)
            return
        }

        // Started before Koin so that file logging is already available while the graph is built.
        // SupervisorJob keeps one failed logging coroutine from cancelling the others in the
        // scope.
        FileOperationsLogger.Logger.initialize(
            CoroutineScope(Dispatchers.Default + SupervisorJob() + CoroutineName("Logging file operations")),
            this,
            isLoggingEnabled = DebugCheck.loggingEnabled(),
        )
        initKoin()

        // Must come after initKoin, because this lookup needs the started graph to resolve the
        // ImageLoader.
        Coil.setImageLoader(getKoin().get<ImageLoader>())

        // Blocks the main thread until the UI mode initializer finishes, and Application.onCreate
        // runs before any activity of the app is created.
        runBlocking {
            getKoin().get<UiModeInitializer>().invoke()
        }

        // Called without runBlocking, so StartupTask is invoked as a plain call from the main
        // thread.
        getKoin().get<StartupTask>().invoke()

        AppStartMetrics.onApplicationPostCreate(this)
    }
}
