package se.evtanor.vcc.ui.activities

import androidx.appcompat.app.AppCompatActivity
import solnonix.di.registerScopedSubscription
import com.galrebex.car.garage.ui.removecarsuccess.declareRemoveCarSuccessNavigator
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ToolbarController
import app.modules.registerNavigator
import app.onboarding.registerModule
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.activities.navigation.registerNavigation
import se.evtanor.vcc.ui.activities.navigation.declareSignOutNavigation
import se.evtanor.vcc.ui.activities.navigation.ActivityNavigationImpl
import com.galrebex.presentation.ActivityNavigation
import se.evtanor.vcc.ui.dependencies.icup.registerDependencies
import se.evtanor.vcc.utils.push.defineDeepLinkModule

/**
 * Every definition below is bound to a StartActivity scope, so each instance lives only as long as
 * that scope.
 */
val startActivityModule: Module =
    module { configureModule(this) }

private fun configureModule(diModule: Module) {
    diModule.scope<StartActivity> {
        // Built through the factory from toolbarManagerModule, so that module must be loaded too,
        // or resolving this throws. The legacy screens ask for it as ToolbarManager.
        scoped<ToolbarManager> { createToolbarManager() } bind ToolbarController::class

        defineScreenHelper()

        registerNavigation()

        // The pairing screens' error dialogs (add car by VIN, nickname) take the sign-in through it.
        declareSignOutNavigation()
        scoped<ActivityNavigation> { ActivityNavigationImpl(get()) }

        registerScopedSubscription()

        registerModule()

        registerDependencies()

        registerNavigator()

        declareRemoveCarSuccessNavigator()

        defineDeepLinkModule()
    }
}

private fun Scope.createToolbarManager(): ToolbarManager {
    return getToolbarManagerFactory().invoke(get<AppCompatActivity>())
}

/**
 * Scoped, so one screen helper is shared by every consumer within the same activity scope.
 */
private fun ScopeDSL.defineScreenHelper() =
    scoped<AndroidScreenHelper> {
        createScreenHelper()
    }

private fun Scope.createScreenHelper(): AndroidScreenHelper = ScopedScreenHelper(this)

private class ScopedScreenHelper(
    scope: Scope,
) : AndroidScreenHelper by AndroidScreenHelper.create(
    activity = scope.get<AppCompatActivity>(),
    containerId = R.id.fragmentContainer,
) {
    // Ignores the requested tag and inclusive flag.
    override fun popBackStack(tag: String?, inclusive: Boolean) {
        fragmentManager.popBackStack()
    }
}
