/*
 * Declares the Koin scope tied to StartActivity. It gathers the toolbar manager, the screen
 * helper, navigation, the navigation graph and several feature dependency sets, so they are
 * created within, and shared inside, that activity's scope.
 */
package se.evtanor.vcc.ui.activities

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ToolbarManager
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.navigation.declareActivityNavigation
import se.evtanor.vcc.ui.dependencies.declareCbvOrderTrackingDependencies
import se.evtanor.vcc.ui.dependencies.declareCbvSubscriptionDependencies
import se.evtanor.vcc.ui.dependencies.declareSupportDependencies
import se.evtanor.vcc.ui.dependencies.icup.declareICupVehiclesDependencies
import se.evtanor.vcc.ui.dependencies.icup.declareICupVehiclesLegacyDependencies
import se.evtanor.vcc.ui.navigation.declareNavigationGraph

/**
 * Koin module with the dependencies scoped to [StartActivity].
 */
val startActivityModule = module {
    scope(TypeQualifier(StartActivity::class)) {
        // get() resolves the AppCompatActivity from this scope and passes it to the factory
        // function that toolbarManagerModule registers.
        scoped<ToolbarManager> { toolbarManagerFactory.invoke(get()) }
        declareActivityAndroidHelper()
        declareActivityNavigation()

        declareCbvOrderTrackingDependencies()
        declareCbvSubscriptionDependencies()
        declareSupportDependencies()
        declareICupVehiclesDependencies()
        declareICupVehiclesLegacyDependencies()

        declareNavigationGraph()
    }
}

/**
 * Scoped, so each StartActivity scope holds one ScopedScreenHelper. It is given the scope itself
 * so it can fetch the activity.
 */
private fun ScopeDSL.declareActivityAndroidHelper() = scoped<AndroidScreenHelper> {
    ScopedScreenHelper(this)
}
