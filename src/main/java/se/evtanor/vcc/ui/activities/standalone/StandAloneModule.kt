/*
 * Declares the Koin bindings that live in each StandAloneActivity scope: a toolbar manager,
 * StandAloneNavigation and helpers added by registration extension functions. Every binding is
 * scoped, so instances are created per activity and dropped with its scope.
 */
package se.evtanor.vcc.ui.activities.standalone

import androidx.appcompat.app.AppCompatActivity
import app.modules.registerNavigator
import app.onboarding.registerModule
import solnonix.di.registerScopedSubscription
import com.galrebex.car.garage.ui.removecarsuccess.declareRemoveCarSuccessNavigator
import com.galrebex.presentation.ToolbarController
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.ToolbarManager
import se.evtanor.vcc.ui.activities.getToolbarManagerFactory
import se.evtanor.vcc.ui.activities.navigation.registerNavigation
import se.evtanor.vcc.ui.activities.navigation.registerScreenHelper
import se.evtanor.vcc.ui.dependencies.icup.registerDependencies
import se.evtanor.vcc.utils.push.defineDeepLinkModule

val standAloneModule: Module = module {
    scope<StandAloneActivity> {
        // The AppCompatActivity comes from the scope, and the bind makes ToolbarManager and
        // ToolbarController lookups return the same instance.
        scoped<ToolbarManager> { getToolbarManagerFactory()(get<AppCompatActivity>()) } bind ToolbarController::class
        registerScreenHelper()
        registerNavigation()
        registerNavigator()

        // At first injection, get() must find a NavigationController in this scope or a parent
        // one.
        scoped { StandAloneNavigation(get()) }
        registerScopedSubscription()
        registerModule()
        registerDependencies()
        declareRemoveCarSuccessNavigator()
        defineDeepLinkModule()
    }
}
