/*
 * Declares the Koin definitions that live in the scope of StandAloneActivity. Each scoped instance
 * is created once per activity scope and shared by everything resolved inside it. The toolbar
 * manager, navigation setup, analytics helper and feature dependency sets are all registered here,
 * and the helper functions add their definitions into this same scope.
 */
package se.evtanor.vcc.ui.activities.standalone

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.navigation.Navigation
import se.evtanor.vcc.ui.activities.ToolbarManager
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.getToolbarManagerFactory
import se.evtanor.vcc.ui.activities.navigation.declareActivityAndroidHelper
import se.evtanor.vcc.ui.activities.navigation.declareActivityNavigation
import se.evtanor.vcc.ui.dependencies.declareCbvOrderTrackingDependencies
import se.evtanor.vcc.ui.dependencies.declareCbvSubscriptionDependencies
import se.evtanor.vcc.ui.dependencies.declareSupportDependencies
import se.evtanor.vcc.ui.dependencies.icup.declareICupVehiclesDependencies
import se.evtanor.vcc.ui.dependencies.icup.declareICupVehiclesServices
import se.evtanor.vcc.ui.navigation.declareNavigationGraph

val standAloneActivityModule = module {
    scope<StandAloneActivity> {
        // The factory call returns a function, which is invoked with the AppCompatActivity
        // resolved from the scope. This creates one ToolbarManager per scope.
        scoped<ToolbarManager> { getToolbarManagerFactory()(get<AppCompatActivity>()) }

        declareActivityAndroidHelper()
        declareActivityNavigation()
        declareNavigationGraph()

        // The Navigation instance is resolved only when AnalyticsTest is first requested, so a
        // Navigation definition must be reachable from this scope by then.
        scoped { AnalyticsTest(get<Navigation>()) }

        declareCbvOrderTrackingDependencies()
        declareCbvSubscriptionDependencies()
        declareSupportDependencies()
        declareICupVehiclesDependencies()
        declareICupVehiclesServices()
    }
}
