/*
 * Declares the Koin definitions for car sharing: a scope tied to CarSharingRootFragment, a scope
 * tied to CarSharingActivity, and app-wide analytics singletons. getKoinModules gathers the three
 * modules so they can be loaded together at startup.
 */
package se.evtanor.vcc.carsharing.koin

import androidx.appcompat.app.AppCompatActivity
import cache.CarSharingCache
import com.galrebex.presentation.PresentationView
import se.evtanor.vcc.ui.activities.ToolbarManager
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingAnalytics
import se.evtanor.vcc.carsharing.analytics.CarSharingAnalyticsFactory
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.ui.activities.CarSharingActivity
import se.evtanor.vcc.carsharing.ui.fragments.CarSharingRootFragment
import se.evtanor.vcc.ui.activities.navigation.registerNavigation
import se.evtanor.vcc.ui.activities.navigation.registerScreenHelper
import se.evtanor.vcc.ui.activities.getToolbarManagerFactory as vocToolbarManagerFactory
import se.evtanor.vcc.ui.dependencies.icup.declareICupVehiclesDependencies
import se.evtanor.vcc.ui.dependencies.icup.declareICupVocAppNavigationDependencies
import se.evtanor.vcc.ui.fragments.root.rootFragmentModule

val carSharingRootFragmentModule = rootFragmentModule<CarSharingRootFragment> {
    // One cache per root-fragment scope, shared by every definition resolved inside that scope.
    scoped { CarSharingCache() }

    // Common dependencies
    declareICupVehiclesDependencies()
    // The activity scope below repeats these two declarations, so each scope resolves them on its
    // own.
    declareICupVocAppNavigationDependencies()
}

val carSharingActivityModule = module {
    scope<CarSharingActivity> {
        // The factory is called with the scope's activity, and the result is cast; a
        // non-ToolbarManager result throws ClassCastException.
        scoped<ToolbarManager> { vocToolbarManagerFactory()(get<AppCompatActivity>()) as ToolbarManager }
        // The scope's activity must implement PresentationView, or resolving this throws
        // ClassCastException.
        scoped<PresentationView> { get<AppCompatActivity>() as PresentationView }
        registerNavigation()
        registerScreenHelper()

        declareICupVehiclesDependencies()
        declareICupVocAppNavigationDependencies()
    }
}

val carSharingAnalyticsModule = module {
    single<CarSharingAnalytics> { CarSharingAnalyticsFactory.create() }
    // The fully qualified name picks the voccommon tracker over the imported one; bind also
    // exposes this single instance as the imported AnalyticsTracker type.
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
