/*
 * Builds the Koin modules for the tabbed navigation screen: one module for each root fragment of
 * the tabs, plus a module for BottomTabsActivity's scope and a list of feature modules. Each root
 * fragment's scope gets its definitions from a small ScopeDSL helper. rootModules, activityModule
 * and allModules are the public results. The private create* helpers build the activity-scoped
 * objects, most of them from the AppCompatActivity resolved in that scope. Scoped definitions live
 * and die with their fragment or activity scope, so each scope gets its own instances even where
 * helpers repeat the same register calls.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import androidx.appcompat.app.AppCompatActivity
import animation.AnimationHelper
import solnonix.di.registerScopedSubscription
import com.galrebex.car.garage.ui.invites.invitecodriver.registerInviteCoDriverNavigator
import com.galrebex.car.garage.ui.managedrivers.registerManageDriversModule
import com.galrebex.car.garage.ui.removecarsuccess.declareRemoveCarSuccessNavigator
import com.galrebex.presentation.AlertDialogProvider
import com.galrebex.presentation.AndroidScreenHelper
import se.evtanor.vcc.ui.compose.BottomTabsDecorator
import com.galrebex.presentation.SignInHandler
import com.galrebex.presentation.SignOutDialog
import com.galrebex.presentation.ToolbarController
import app.registry.FeatureModules
import guestmode.GuestModeRepository
import keyboard.KeyboardController
import app.feedback.di.registerAppUiDefinitions
import app.feedback.di.registerFeedbackDefinitions
import app.feedback.di.registerFeedbackViewModel
import app.feedback.di.registerPushNotificationDefinitions
import app.feedback.di.registerVehicleDefinitions
import app.navigation9.registerNavigation
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import se.evtanor.vcc.ui.activities.ToolbarManager
import org.koin.dsl.module
import app.navigation10.registerScoped
import app.modules.registerNavigator
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.activities.navigation.LegacySignOutNavigation
import se.evtanor.vcc.ui.activities.navigation.registerAccountNavigator
import se.evtanor.vcc.ui.activities.navigation.registerBrowserNavigation
import se.evtanor.vcc.ui.activities.navigation.registerDrawerNavigator
import se.evtanor.vcc.ui.activities.navigation.registerMenuNavigator
import se.evtanor.vcc.ui.activities.navigation.registerSectionNavigator
import se.evtanor.vcc.ui.activities.navigation.registerSignOutNavigation
import se.evtanor.vcc.ui.activities.navigation.declareSignOutNavigation
import se.evtanor.vcc.ui.activities.navigation.ActivityNavigationImpl
import com.galrebex.presentation.ActivityNavigation
import se.evtanor.vcc.ui.activities.getToolbarManagerFactory as toolbarManagerFactory
import se.evtanor.vcc.ui.dependencies.icup.registerDependencies
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.supportUiModule
import se.evtanor.vcc.ui.fragments.postlogin.profile.profileTabModule
import se.evtanor.vcc.ui.fragments.root.GarageRootFragment as BottomRootFragment
import se.evtanor.vcc.ui.fragments.root.HomeRootFragment
import se.evtanor.vcc.ui.fragments.root.OrderRootFragment
import se.evtanor.vcc.ui.fragments.root.RegistrationIntroFragment
import se.evtanor.vcc.ui.fragments.root.RootContainerFragment
import se.evtanor.vcc.ui.fragments.root.CarRootFragment as SecondaryRootFragment
import se.evtanor.vcc.ui.fragments.root.SupportRootFragment
import se.evtanor.vcc.ui.fragments.root.rootFragmentModule
import tormevik.onboarding.registerTormeVikOnboarding
import app.support4.SupportTabsProvider
import app.onboarding.registerModule
import tabs.registerTabsNavigator

/**
 * Each rootFragmentModule call yields a Module that declares a scope for the given fragment type,
 * so definitions placed in its block are created per fragment instance.
 */
private val rootNavigationModule = rootFragmentModule<RootContainerFragment> {
    declareNavigationRootScope()
}

private val homeRootModule = rootFragmentModule<HomeRootFragment> {
    declareHomeRootScope()
}

/**
 * BottomRootFragment is GarageRootFragment under an import alias, and its scope takes
 * declareIcupRootScope, not declareBottomRootScope.
 */
private val bottomRootModule = rootFragmentModule<BottomRootFragment> {
    declareIcupRootScope()
}

/**
 * SecondaryRootFragment is CarRootFragment under an import alias, and this is the one that gets
 * declareBottomRootScope.
 */
private val secondaryRootModule = rootFragmentModule<SecondaryRootFragment> {
    declareBottomRootScope()
}

private val orderRootModule = rootFragmentModule<OrderRootFragment> {
    declareOrderRootScope()
}

private val supportRootModule = rootFragmentModule<SupportRootFragment> {
    declareSupportRootScope()
}

/**
 * Koin's plus operator on two Modules gives a List<Module>, and each further + appends to it,
 * ending with the profile tab's module.
 */
val rootModules: List<Module> =
    homeRootModule +
        bottomRootModule +
        secondaryRootModule +
        orderRootModule +
        rootFragmentModule<RegistrationIntroFragment> {
            // RegistrationIntroFragment still gets a scope, but one with no definitions of its
            // own.
            declareEmptyScope()
        } +
        supportRootModule +
        rootNavigationModule +
        profileTabModule()

val activityModule = module {
    declareActivityModule()
}

/**
 * Separate from the scope modules above: the feature registry's modules, the support UI module and
 * the support tabs, joined into one list.
 */
val allModules: List<Module> = FeatureModules.modules() +
    supportUiModule +
    SupportTabsProvider.tabs

/**
 * Same register calls as the order and navigation-root scopes, except registerScopedSubscription.
 */
private fun ScopeDSL.declareIcupRootScope() {
    registerModule()
    registerDependencies()
}

private fun ScopeDSL.declareHomeRootScope() {
    registerModule()
}

private fun ScopeDSL.declareBottomRootScope() {
    registerModule()
}

private fun ScopeDSL.declareOrderRootScope() {
    registerScopedSubscription()
    registerModule()
    registerDependencies()
}

/**
 * Declares exactly what declareOrderRootScope declares, so a change meant for both scopes has to
 * be made in both helpers.
 */
private fun ScopeDSL.declareNavigationRootScope() {
    registerScopedSubscription()
    registerModule()
    registerDependencies()
}

private fun ScopeDSL.declareEmptyScope() {
    // this method intentionally left empty.
}

private fun ScopeDSL.declareSupportRootScope() {
    registerModule()
}

/**
 * The unscoped definitions come first. The factory builds a new TabsNavigationFactoryComponent on
 * each get. Each of the two singles is built once and then shared.
 */
private fun Module.declareActivityModule() {
    factory { TabsNavigationFactoryComponent(get()) }
    single { TabsNavigationSingleComponent(get()) }
    single { createFenriTixDeeplinkAnalytics() }

    // Everything in this block is tied to a BottomTabsActivity's scope: it is created on first
    // request within that scope and dropped when the scope closes. Koin runs get() calls only when
    // an instance is requested, so the order of these declarations does not limit which may depend
    // on which.
    scope<BottomTabsActivity> {
        registerFeedbackViewModel()
        registerVehicleDefinitions()
        registerFeedbackDefinitions()
        registerAppUiDefinitions()
        registerPushNotificationDefinitions()
        scoped { createHomeViewModel() }
        scoped { createScreenHelper() }
        scoped { createFragmentNavigator() }
        // bind makes the same ToolbarManager instance answer requests for ToolbarController as
        // well.
        scoped { createTabsController() } bind ToolbarController::class
        scoped { createBottomTabsDecorator() }
        scoped { KeyboardController(get<AppCompatActivity>()) }
        scoped { GuestModeRepository(get()) }
        // The feedback banner's animator, which FeedbackFragment gets from this activity's scope.
        scoped { AnimationHelper() }
        // The view model's connectivity watch, registered and unregistered with the screen.
        scoped { NetworkStateMonitor(androidContext()) }
        // The home tab's foreground and car-status timing, which the activity reports.
        scoped { HomeTabAnalytics(get()) }

        registerNavigator()
        registerSectionNavigator()
        registerBrowserNavigation()
        registerDependencies()
        registerNavigation()
        declareRemoveCarSuccessNavigator()
        registerTormeVikOnboarding()
        registerManageDriversModule()
        registerInviteCoDriverNavigator()
        registerTabsNavigator()
        registerMenuNavigator()
        registerSignOutNavigation()
        // The pairing screens' error dialogs (add car by VIN, nickname) take the sign-in through it.
        declareSignOutNavigation()
        scoped<ActivityNavigation> { ActivityNavigationImpl(get()) }
        // The support navigation, as StartActivity's scope has it: screens that the activity's navigator opens
        // (the maintenance screen of the /statistics link) take it from here.
        registerModule()
        registerDrawerNavigator()
        // Screens that the tabs open on the activity (Contact us) take the SMS launcher and the sign-in prompt from it.
        registerAccountNavigator()
        // The sign-in handler is the legacy sign-out navigation built on the SignOutDialog
        // resolved from this scope. Resolution fails unless some reachable definition supplies a
        // SignOutDialog.
        scoped<SignInHandler> { LegacySignOutNavigation(get<SignOutDialog>()) }
        registerScoped()
        // The car-subscription entry (CbvFeatures.CarClickListener) the profile tab's navigator takes, as StartActivity's
        // scope has it.
        registerScopedSubscription()
    }
}

/**
 * Builds an EducationScreenHelper from the fixed string "home_view" and one dependency resolved
 * from the scope.
 */
private fun Scope.createHomeViewModel(): EducationScreenHelper {
    return EducationScreenHelper(
        "home_view",
        get()
    )
}

/**
 * The screen helper is bound to the scoped activity and is given R.id.bottom_nav_bar as its
 * container id.
 */
private fun Scope.createScreenHelper(): AndroidScreenHelper {
    val activity = get<AppCompatActivity>()
    return AndroidScreenHelper.create(
        activity,
        containerId = R.id.bottom_nav_bar
    )
}

/**
 * Both arguments come from the same scoped activity: the activity itself and its
 * supportFragmentManager.
 */
private fun Scope.createFragmentNavigator(): AlertDialogProvider {
    return AlertDialogProvider.create(get<AppCompatActivity>(), get<AppCompatActivity>().supportFragmentManager)
}

/**
 * toolbarManagerFactory() returns a factory function, which is then invoked with the activity to
 * build the ToolbarManager.
 */
private fun Scope.createTabsController(): ToolbarManager {
    return toolbarManagerFactory().invoke(get<AppCompatActivity>())
}

private fun Scope.createBottomTabsDecorator(): BottomTabsDecorator {
    // The activity itself serves as the decorator. The cast throws ClassCastException if the
    // scoped AppCompatActivity does not implement BottomTabsDecorator.
    return get<AppCompatActivity>() as BottomTabsDecorator
}

/**
 * Called only from the single definition in declareActivityModule, so one instance is shared
 * rather than one per activity.
 */
private fun Scope.createFenriTixDeeplinkAnalytics(): FenriTixDeeplinkAnalytics = FenriTixDeeplinkAnalytics(get())
