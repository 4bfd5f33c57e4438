/*
 * Declares the Koin modules for the bottom-tabs activity and the root fragments of its tabs. Each
 * tab root gets a module from rootFragmentModule, whose block adds the dependency declarations
 * that fragment needs, and these are joined into rootFragmentsModules. bottomTabsActivityModule
 * holds per-request factories for the view model and the shortcut helper. It also holds an
 * activity scope whose shared objects are built from the activity resolved as AppCompatActivity. A
 * definition can only be resolved once the list holding its module has been loaded into Koin.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.pm.ShortcutManager
import androidx.appcompat.app.AppCompatActivity
import com.galrebex.car.software.ui.ota.deeplink.declareOtaUpdateAvailablePushHandler
import com.galrebex.presentation.AndroidScreenHelper
import se.evtanor.vcc.ui.compose.BottomTabsDecorator
import com.galrebex.presentation.ContactSupportErrorMapper
import com.galrebex.presentation.DialogHelper
import com.galrebex.presentation.errorhandling.getBaseErrorAnalyticsMapper
import com.galrebex.presentation.support.SupportPresentationKoinModules
import com.galrebex.root.tabs.support.SupportTabKoinModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import keyboard.KeyboardController
import guestmode.GuestModeRepository
import activityservices.createActivityService
import sharedtabs.sharedTabModules
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.view.navigation.declareServiceBookingNavigation
import se.evtanor.vcc.ui.activities.getToolbarManagerFactory
import se.evtanor.vcc.ui.activities.navigation.declareActivityNavigation
import se.evtanor.vcc.ui.activities.navigation.declareWebBrowserNavigation
import se.evtanor.vcc.ui.dependencies.declareCbvOrderTrackingDependencies
import se.evtanor.vcc.ui.dependencies.declareCbvSubscriptionDependencies
import se.evtanor.vcc.ui.dependencies.declareSupportDependencies
import se.evtanor.vcc.ui.dependencies.icup.ICupVehiclesHandler
import se.evtanor.vcc.ui.dependencies.icup.declareICupVehiclesDependencies
import se.evtanor.vcc.ui.dependencies.icup.declareICupVehiclesPushDependencies
import se.evtanor.vcc.ui.dependencies.software.declareCarSoftwareDependencies
import se.evtanor.vcc.ui.fragments.hometab.koin.declareBaseActivityAnalytics
import se.evtanor.vcc.ui.fragments.hometab.koin.declareBaseActivityDialogs
import se.evtanor.vcc.ui.fragments.hometab.koin.declareBaseActivityLifecycle
import se.evtanor.vcc.ui.fragments.hometab.koin.declareBaseActivityNavigation
import se.evtanor.vcc.ui.fragments.hometab.koin.declareBaseActivityScope
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.supportModule
import se.evtanor.vcc.ui.fragments.postlogin.profile.profileTabComposeModule
import se.evtanor.vcc.ui.fragments.postlogin.profile.profileTabViewModule
import se.evtanor.vcc.ui.fragments.root.CarRootFragment
import se.evtanor.vcc.ui.fragments.root.ChargingRootFragment
import se.evtanor.vcc.ui.fragments.root.HomeRootFragment
import se.evtanor.vcc.ui.fragments.root.NonConnectedRootFragment
import se.evtanor.vcc.ui.fragments.root.OrderRootFragment
import se.evtanor.vcc.ui.fragments.root.ProfileRootFragment
import se.evtanor.vcc.ui.fragments.root.ServiceRootFragment
import se.evtanor.vcc.ui.fragments.root.SupportRootFragment
import se.evtanor.vcc.ui.fragments.root.rootFragmentModule
import se.evtanor.vcc.ui.navigation.declareNavigationGraph
import se.evtanor.vcc.ui.shortcuts.ShortcutHelper
import se.evtanor.vcc.ui.shortcuts.build
import se.evtanor.vcc.utils.FeatureFlags

/**
 * The profile root declares the union of the order root's and the car root's sets: order tracking,
 * subscription, support, and both ICup vehicle declarations.
 */
private val profileTabModule =
    rootFragmentModule<ProfileRootFragment> {
        declareCbvOrderTrackingDependencies()
        declareCbvSubscriptionDependencies()
        declareSupportDependencies()
        declareICupVehiclesDependencies()
        declareICupVehiclesPushDependencies()
    }

private val homeTabModule =
    rootFragmentModule<HomeRootFragment> {
        declareSupportDependencies()
    }

private val carTabModule =
    rootFragmentModule<CarRootFragment> {
        declareSupportDependencies()
        declareICupVehiclesDependencies()
        declareICupVehiclesPushDependencies()
    }

private val nonConnectedRootModule =
    rootFragmentModule<NonConnectedRootFragment> {
        declareSupportDependencies()
    }

/**
 * Unlike the profile and car roots, the order root gets only the ICup push declarations and not
 * the ICup vehicle dependencies.
 */
private val orderRootModule =
    rootFragmentModule<OrderRootFragment> {
        declareCbvOrderTrackingDependencies()
        declareCbvSubscriptionDependencies()
        declareSupportDependencies()
        declareICupVehiclesPushDependencies()
    }

private val supportTabModule =
    rootFragmentModule<SupportRootFragment> {
        declareSupportDependencies()
    }

/**
 * `+` on Koin modules builds a List<Module>, and further `+` calls append to it. Charging and
 * service roots get an empty block, so they carry only what rootFragmentModule itself declares.
 */
val rootFragmentsModules: List<Module> =
    homeTabModule + carTabModule + nonConnectedRootModule + orderRootModule +
        rootFragmentModule<ChargingRootFragment> {} +
        rootFragmentModule<ServiceRootFragment> {} +
        supportTabModule + profileTabModule + profileTabViewModule + profileTabComposeModule

/**
 * Module for [BottomTabsActivity] and things needed by [BottomTabsActivity].
 */
val bottomTabsActivityModule = module {
    // As a factory, each resolution builds a new view model with its own
    // ContactSupportErrorMapper, so no mapper instance is shared between view models.
    factory {
        val errorMapper = ContactSupportErrorMapper("none", get())
        BottomTabsViewModel(get(), get(), errorMapper, getBaseErrorAnalyticsMapper())
    }

    // The FeatureFlags value is read each time a helper is built, so a new helper reflects the
    // flag as it stands at that moment rather than when the module was loaded.
    factory {
        val shortcutManager = androidContext().getSystemService(ShortcutManager::class.java)
        ShortcutHelper.build(
            get(),
            get<FeatureFlags>().digitalGarageEnabled,
            shortcutManager,
            androidContext(),
        )
    }

    // Objects declared with scoped are created lazily on first request and then shared for the
    // life of this activity's scope. Several of them call get<AppCompatActivity>(), which must
    // resolve inside this scope or they fail when requested.
    scope<BottomTabsActivity> {
        declareBaseActivityScope()
        declareBaseActivityNavigation()
        declareBaseActivityDialogs()
        declareBaseActivityAnalytics()
        declareBaseActivityLifecycle()
        declareNavigationGraph()

        scoped { EducationalComponentViewModel("home_view", get()) }
        scoped {
            // The screen helper is bound to the activity's content frame layout, so screens it
            // shows go into that container.
            AndroidScreenHelper.create(get(), containerId = R.id.activity_bottom_tabs_framelayout_content_frame)
        }
        // Dialogs use the activity's supportFragmentManager, not a fragment's child manager, so
        // they belong to the activity.
        scoped { DialogHelper.create(get(), get<AppCompatActivity>().supportFragmentManager) }
        scoped { createActivityService() }
        scoped { ICupVehiclesHandler.create(get(), get(), get(), get(), get()) }
        scoped { getToolbarManagerFactory()(get()) }
        // The cast throws a ClassCastException on first request if the activity does not implement
        // BottomTabsDecorator. Because scoped is lazy, the failure appears at that first request
        // and not at startup.
        scoped { get<AppCompatActivity>() as BottomTabsDecorator }
        // One KeyboardController is shared per activity scope, built around the same activity
        // instance as the other scoped helpers.
        scoped { KeyboardController(get<AppCompatActivity>()) }
        scoped { GuestModeRepository(get()) }

        declareActivityNavigation()
        declareWebBrowserNavigation()
        declareICupVehiclesPushDependencies()
        declareServiceBookingNavigation()
        declareOtaUpdateAvailablePushHandler()
        declareCarSoftwareDependencies()
    }
}

/**
 * Re-exports sharedTabModules unchanged, so callers can load it alongside the other lists in this
 * file.
 */
val sharedModules: List<Module> = sharedTabModules

/**
 * Modules for the support tab of [BottomTabsActivity].
 */
val supportTabsModules: List<Module> =
    SupportPresentationKoinModules.modules + supportModule + SupportTabKoinModules.modules
