package se.evtanor.vcc.ui.activities.standalone

import androidx.appcompat.app.AppCompatActivity
import app.modules.ScreenModule
import app.onboarding.SupportNavigationKoinModule
import solnonix.di.SolnoNixModule
import com.galrebex.car.garage.ui.removecarsuccess.declareRemoveCarSuccessNavigator
import com.galrebex.presentation.ToolbarController
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.getToolbarManagerFactory
import se.evtanor.vcc.ui.activities.navigation.registerNavigation
import se.evtanor.vcc.ui.activities.navigation.registerScreenHelper
import se.evtanor.vcc.ui.dependencies.icup.IcupDependencies
import se.evtanor.vcc.utils.push.DeepLinkModule

/**
 * Every binding is scoped to StandAloneActivity, so each activity instance gets its own instances,
 * dropped with that scope.
 */
val standAloneModule: Module = module {
    scope<StandAloneActivity> {
        // The toolbar controller is built around the activity, resolved from the scope as
        // AppCompatActivity.
        scoped<ToolbarController> { getToolbarManagerFactory<AppCompatActivity>()(get<AppCompatActivity>()) }
        registerScreenHelper()
        registerNavigation()
        ScreenModule.registerNavigator(this)

        // The NavigationController is resolved from this same scope when the navigator is first
        // requested.
        scoped { StandAloneNavigation(get()) }
        SolnoNixModule.registerScopedSubscription(this)
        SupportNavigationKoinModule.registerModule(this)
        IcupDependencies.registerDependencies(this)
        declareRemoveCarSuccessNavigator()
        DeepLinkModule.defineDeepLinkModule(this)
    }
}
