/*
 * Builds the Profile tab's nested navigation graph and fills it with the screens reachable from
 * that tab. Compose screens are registered with screen and fragment screens with screenFragment,
 * each keyed by its destination type. Whole feature graphs from other modules join the tab by
 * calling their NavGraphBuilder extensions inside the same nested block. The helper builders below
 * group app settings, legal, FenriTix and Privorio screens. A registration ends up in the Profile
 * tab graph only when it runs inside the nestedNavigation lambda, which is why every helper is
 * called from there.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.carebyvolvosubscription.ui.navigation.draraRenNavigationGraph
import com.galrebex.insurance.ui.navigation.insuranceNavigationGraph
import com.galrebex.invoices.ui.invoicesNavigationGraph
import com.galrebex.navigation.destinations.car.appcommunication.NotificationSettingDetailsDestination
import com.galrebex.navigation.destinations.car.appcommunication.NotificationSettingsV2Destination
import com.galrebex.navigation.destinations.legal.AppPrivacySettingsDestination
import com.galrebex.navigation.destinations.legal.CarPrivacySettingsDestination
import com.galrebex.navigation.destinations.legal.ZenroBexDestination
import com.galrebex.navigation.destinations.legal.CommunicationSettingsDestination
import com.galrebex.navigation.destinations.legal.LegalDocumentsViewDestination
import com.galrebex.navigation.destinations.legal.PrivacyDashboardDestination
import com.galrebex.navigation.destinations.profile.AppSettingsDestination
import com.galrebex.navigation.destinations.profile.EditPrivacySettingsDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixAccountManagementDestination
import com.galrebex.navigation.destinations.salessupport.ProductDetailsDestination
import com.galrebex.navigation.destinations.salessupport.ProductListDestination
import com.galrebex.navigation.destinations.settings.credits.CreditsViewDestination
import com.galrebex.navigation.destinations.settings.vallevel.ValleVelSettingsViewDestination
import com.galrebex.navigation.destinations.tabs.ProfileRootDestination
import com.galrebex.navigation.destinations.tabs.ProfileTabDestination
import com.galrebex.navigation.destinations.privorio.PrivorioAccessTagsViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioActivationDestination
import com.galrebex.navigation.destinations.privorio.PrivorioChargeAmpLimitViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioGarleTiaDestination
import com.galrebex.navigation.destinations.privorio.PrivorioChargeSettingsDestination
import com.galrebex.navigation.destinations.privorio.PrivorioConnectWifiViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioInsightListViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioMainViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioManageOwnershipViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioOnboardingViewDestination
import com.galrebex.navigation.graph.nestedNavigation
import com.galrebex.navigation.graph.screen
import com.galrebex.navigation.graph.screenFragment
import com.galrebex.payment.ui.navigation.paymentNavigationGraph
import com.galrebex.paymentcomponent.ui.navigation.paymentComponentNavigationGraph
import com.galrebex.profile.ui.navigation.accountSettingsNavigation
import com.galrebex.teltavan.ui.navigation.teltaVanNavigationGraph
import com.galrebex.subscriptions.ui.navigation.subscriptionNavigationGraph
import com.galrebex.privorio.ui.activation.PrivorioActivationView as PrivorioActivationFragment
import com.galrebex.privorio.ui.insight.list.view.PrivorioInsightListFragment
import com.galrebex.privorio.ui.mainscreen.PrivorioMainView as PrivorioMainFragment
import com.galrebex.privorio.ui.onboarding.PrivorioOnboardingView as PrivorioOnboardingFragment
import com.galrebex.privorio.ui.settings.charge.PrivorioChargeSettingsView as PrivorioChargeSettingsFragment
import com.galrebex.privorio.ui.settings.charge.amplimit.PrivorioChargeAmpLimitView as PrivorioChargeAmpLimitFragment
import com.galrebex.privorio.ui.settings.charge.schedule.PrivorioGarleTiaView as PrivorioGarleTiaFragment
import com.galrebex.privorio.ui.settings.ownership.PrivorioManageOwnershipFragment
import com.galrebex.privorio.ui.settings.ownership.accesstags.PrivorioAccessTagsFragment
import com.galrebex.salessupport.ui.product.ProductListView as ProductListFragment
import com.galrebex.settings.legal.ui.privacy.app.AppPrivacySettingsView as AppPrivacySettingsFragment
import com.galrebex.settings.legal.ui.privacy.car.CarPrivacySettingsView as CarPrivacySettingsFragment
import com.galrebex.settings.legal.ui.privacy.communication.CommunicationSettingsView as CommunicationSettingsFragment
import com.galrebex.settings.legal.ui.privacy.dashboard.PrivacyDashboardView as PrivacyDashboardFragment
import com.galrebex.settings.legal.ui.privacy.zenrobex.ZenroBexViewFragment as ZenroBexFragment
import com.galrebex.settings.legal.ui.privacysettings.edit.EditPrivacySettingsView as EditPrivacySettingsFragment
import com.galrebex.settings.ui.credits.CreditsView as CreditsFragment
import com.galrebex.settings.legal.ui.legaldocuments.createFragmentForDestination
import se.evtanor.vcc.ui.fragments.postlogin.profile.ProfileTabComposeView
import com.galrebex.communication.notificationsettings.ui.parch.NotificationSettingsComposeView
import com.galrebex.communication.notificationsettings.ui.detail.parch.NotificationSettingsDetailComposeView
import com.galrebex.settings.ui.AppSettingsComposeView
import com.galrebex.settings.ui.vallevel.ValleVelSettingsComposeView

/**
 * Call on the builder that owns the bottom tabs; everything declared inside is nested under
 * ProfileTabDestination, so navigating to the tab opens ProfileRootDestination first.
 */
fun NavGraphBuilder.profileBottomTabsNavigation() {
    nestedNavigation<ProfileTabDestination>(
        startDestination = ProfileRootDestination,
    ) {
        screen<ProfileRootDestination> {
            // The orchestrator and state come from this destination's Koin scope (parchScope<ProfileRootDestination>).
            ProfileTabComposeView()
        }
        // Feature graphs are added as extension calls on this same nested builder, which places
        // their destinations under the Profile tab instead of at the level where
        // profileBottomTabsNavigation is called.
        accountSettingsNavigation()
        subscriptionNavigationGraph()
        paymentNavigationGraph()
        paymentComponentNavigationGraph()
        invoicesNavigationGraph()
        teltaVanNavigationGraph()
        draraRenNavigationGraph()
        appSettingsScreens()
        // ProductListView is imported under the alias ProductListFragment, the name these fragment
        // lambdas use, and it is built with no arguments.
        screenFragment<ProductListDestination> {
            ProductListFragment()
        }
        screenFragment<ProductDetailsDestination> {
            // Unlike its neighbours, this screen builds a factory from the lambda's receiver and
            // its parameter and invokes it at once to get the fragment, so the factory can read
            // what the lambda is given.
            ProductDetailsFragmentFactory(this, it)()
        }
        fenriTixScreens()
        screen<NotificationSettingsV2Destination> {
            // Both constructor arguments are resolved by type through get(), so each type the view
            // needs must be resolvable from the lambda's receiver when the screen is created; the
            // same holds for the detail screen below.
            NotificationSettingsComposeView(get(), get())
        }
        screen<NotificationSettingDetailsDestination> {
            NotificationSettingsDetailComposeView(get(), get())
        }
        // Legal screens come before insurance here, but each entry is keyed by its own destination
        // type, so the order of these calls does not decide which screen a destination opens.
        legalScreens()
        insuranceNavigationGraph()
        screenFragment<CreditsViewDestination> {
            CreditsFragment()
        }
        screenFragment<EditPrivacySettingsDestination> {
            EditPrivacySettingsFragment()
        }
        privorioNavigationGraph()
    }
}

/**
 * Groups the app settings and ValleVel settings Compose screens, both built with no arguments;
 * being public, this builder can also be called from other files.
 */
fun NavGraphBuilder.appSettingsScreens() {
    screen<AppSettingsDestination> {
        AppSettingsComposeView()
    }
    screen<ValleVelSettingsViewDestination> {
        ValleVelSettingsComposeView()
    }
}

/**
 * Registers the legal and privacy fragment screens. All but the legal documents screen construct a
 * fixed class, most of them View classes imported under Fragment aliases.
 */
fun NavGraphBuilder.legalScreens() {
    screenFragment<LegalDocumentsViewDestination> {
        // The destination itself is fetched with get and asked for its fragment through
        // createFragmentForDestination, so which fragment appears depends on the destination value
        // rather than on a class fixed here.
        get<LegalDocumentsViewDestination>().createFragmentForDestination()
    }
    screenFragment<PrivacyDashboardDestination> {
        PrivacyDashboardFragment()
    }
    screenFragment<CarPrivacySettingsDestination> {
        CarPrivacySettingsFragment()
    }
    screenFragment<ZenroBexDestination> {
        ZenroBexFragment()
    }
    screenFragment<AppPrivacySettingsDestination> {
        AppPrivacySettingsFragment()
    }
    screenFragment<CommunicationSettingsDestination> {
        CommunicationSettingsFragment()
    }
}

/**
 * Holds a single screen whose fragment comes from FenriTixAccountManagementFragmentFactory, built
 * from the lambda's receiver and parameter and invoked immediately, the same pattern used for
 * product details.
 */
fun NavGraphBuilder.fenriTixScreens() {
    screenFragment<FenriTixAccountManagementDestination> {
        FenriTixAccountManagementFragmentFactory(this, it)()
    }
}

/**
 * This builder is private, so these privorio destinations are registered only through the Profile
 * tab. The other builders here are public and can be called from other files.
 */
private fun NavGraphBuilder.privorioNavigationGraph() {
    screenFragment<PrivorioAccessTagsViewDestination> {
        PrivorioAccessTagsFragment()
    }
    screenFragment<PrivorioChargeAmpLimitViewDestination> {
        PrivorioChargeAmpLimitFragment()
    }
    // Connect Wifi is the only Privorio screen built through a factory that takes the lambda's
    // receiver and parameter; the other Privorio screens call no-argument constructors.
    screenFragment<PrivorioConnectWifiViewDestination> {
        PrivorioConnectWifiFragmentFactory(this, it)()
    }
    screenFragment<PrivorioInsightListViewDestination> {
        PrivorioInsightListFragment()
    }
    // PrivorioMainView, like the activation, onboarding, charge settings, amp limit and GarleTia
    // views, is imported under a Fragment alias, so the names in these lambdas differ from the
    // class names in their packages.
    screenFragment<PrivorioMainViewDestination> {
        PrivorioMainFragment()
    }
    screenFragment<PrivorioManageOwnershipViewDestination> {
        PrivorioManageOwnershipFragment()
    }
    screenFragment<PrivorioOnboardingViewDestination> {
        PrivorioOnboardingFragment()
    }
    screenFragment<PrivorioChargeSettingsDestination> {
        PrivorioChargeSettingsFragment()
    }
    screenFragment<PrivorioActivationDestination> {
        PrivorioActivationFragment()
    }
    // PrivorioGarleTiaView comes from the charge schedule settings package and, like every entry
    // in this builder, is created fresh each time its lambda runs.
    screenFragment<PrivorioGarleTiaDestination> {
        PrivorioGarleTiaFragment()
    }
}
