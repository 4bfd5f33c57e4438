package se.evtanor.vcc.carsharing.koin

import androidx.appcompat.app.AppCompatActivity
import cache.CarSharingCache
import com.galrebex.presentation.PresentationHost
import se.evtanor.vcc.ui.activities.ToolbarManager
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.presentation.ScreenConfig
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingAnalytics
import se.evtanor.vcc.carsharing.analytics.CarSharingAnalyticsFactory
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.ui.activities.CarSharingActivity
import se.evtanor.vcc.carsharing.ui.fragments.CarSharingRootFragment
import se.evtanor.vcc.ui.activities.navigation.addNavigationDefinitions
import se.evtanor.vcc.ui.activities.navigation.addNavigationHelperDefinitions
import se.evtanor.vcc.ui.activities.getToolbarManagerFactory as vocToolbarManagerFactory
import se.evtanor.vcc.ui.dependencies.icup.addICupVehiclesDependencies
import se.evtanor.vcc.ui.dependencies.icup.addICupVehiclesHelpers
import se.evtanor.vcc.ui.fragments.root.rootFragmentModule

val carSharingRootFragmentModule = rootFragmentModule<CarSharingRootFragment> {
    // One cache per root fragment scope, shared by the definitions resolved in that scope.
    scoped { CarSharingCache(ScreenConfig.create(get())) }

    // Common dependencies
    addICupVehiclesDependencies()
    addICupVehiclesHelpers()
}

val carSharingActivityModule = module {
    scope<CarSharingActivity> {
        // The cast is checked only when this definition is resolved. A result that is not a
        // ToolbarManager throws ClassCastException then.
        scoped<ToolbarManager> { vocToolbarManagerFactory()(get<AppCompatActivity>()) as ToolbarManager }
        // The scope's activity must implement PresentationHost, or resolving this throws
        // ClassCastException.
        scoped<PresentationHost> { get<AppCompatActivity>() as PresentationHost }
        addNavigationDefinitions(this)
        addNavigationHelperDefinitions(this)

        // These are also added in the root fragment module, so each scope gets its own instances.
        addICupVehiclesDependencies()
        addICupVehiclesHelpers()
    }
}

val carSharingAnalyticsModule = module {
    single<CarSharingAnalytics> { CarSharingAnalyticsFactory.create() }
    // One tracker for the whole app. It wraps the common tracker and can also be resolved as this
    // package's AnalyticsTracker.
    single { CarSharingTracker(
            get<se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker>()) } bind AnalyticsTracker::class
}

/**
 * A list of all definitions of [Module]s needed to initialize all dependencies.
 */
fun getKoinModules(): List<Module> = listOf(
        carSharingRootFragmentModule,
        carSharingActivityModule,
        carSharingAnalyticsModule)
