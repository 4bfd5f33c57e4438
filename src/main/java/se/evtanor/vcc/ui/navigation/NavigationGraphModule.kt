/*
 * Declares, inside a Koin scope, a Navigation built by graphNavigation from two scope
 * dependencies, the order tracking dependencies, and a NavGraphBuilder filled with the app's
 * screens and sub-graphs. The builder comes from NavGraphBuilder.create(), and each call inside
 * its apply block registers entries on it. Because apply hands back that same builder, the filled
 * builder is what the scope provides. Some entries take extra arguments, namely feature flag
 * checks or a vin resolved from the same scope. These arguments are evaluated once, when the
 * builder is first created for a scope.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.auth.ui.addAccountLockedErrorViewEntry
import com.galrebex.auth.ui.addAttemptLimitErrorViewEntry
import com.galrebex.auth.ui.addNoInternetConnectionErrorViewEntry
import com.galrebex.auth.ui.addResendLimitErrorViewEntry
import com.galrebex.auth.ui.addServerDownErrorViewEntry
import com.galrebex.auth.ui.addSessionExpiredErrorViewEntry
import com.galrebex.auth.ui.addSignInDestinationViewEntry
import com.galrebex.auth.ui.addUnknownErrorViewEntry
import com.galrebex.car.dalralix.ui.about.navigation.addDalraLixAboutNavigationEntry
import com.galrebex.car.dalralix.ui.main.navigation.addDalraLixViewEntry
import com.galrebex.car.charge.common.ui.home.navigation.addChargeViewEntry
import com.galrebex.car.charge.calmelio.ui.bffsmartcharging.addBffTormeVikSettingsViewEntry
import com.galrebex.car.charge.calmelio.ui.bffsmartcharging.addTormeVikSearchViewEntry
import com.galrebex.car.charge.calmelio.ui.tormevik.addTormeVikAccountLinkingWebViewEntry
import com.galrebex.car.charge.calmelio.ui.tormevik.addTormeVikHistoryListViewEntry
import com.galrebex.car.charge.calmelio.ui.tormevik.addTormeVikLocationViewEntry
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.navigation.addChargeLimitSettingsViewEntry
import com.galrebex.car.climate.ui.edittimer.navigation.addEditTimerViewEntry
import com.galrebex.car.climate.ui.home.navigation.addClimateHomeViewEntry
import com.galrebex.car.soldero.ui.about.navigation.addSoldeRoAboutNavigationEntry
import com.galrebex.car.soldero.ui.home.navigation.addSoldeRoHomeViewEntry
import com.galrebex.car.garage.ui.addcaroptions.addAddCarOptionsDestination
import com.galrebex.car.garage.ui.carswitch.addCarSelectionDestination
import com.galrebex.car.garage.ui.carswitch.addCarSwitchDestination
import com.galrebex.car.garage.ui.endownership.removecar.addRemoveCarDestination
import com.galrebex.car.garage.ui.endownership.removecarconfirm.addRemoveCarConfirmDestination
import com.galrebex.car.garage.ui.endownership.removecaroverview.addRemoveCarOverviewDestination
import com.galrebex.car.garage.ui.endownership.survey.addTellUsWhyYouLeavingDestination
import com.galrebex.car.garage.ui.garagescreen.addConnectedCarsDestination
import com.galrebex.car.garage.ui.invites.acceptinvite.addAcceptInviteDestination
import com.galrebex.car.garage.ui.invites.invitecreated.addInviteCreatedDestination
import com.galrebex.car.garage.ui.managecar.addManageCarDestination
import com.galrebex.car.garage.ui.managedrivers.addManageDriversDestination
import com.galrebex.car.locks.addLorlaZoViewEntry
import com.galrebex.car.maintenance.ui.navigation.addMaintenanceViewEntry
import com.galrebex.car.software.ui.addCarSoftwareDetailsEntry
import com.galrebex.car.software.ui.addOtaInstallNowEntry
import com.galrebex.car.software.ui.addOtaUpdatesAvailableEntry
import com.galrebex.car.software.ui.addReleaseNotesEntry
import com.galrebex.codev.addCoDevViewEntry
import com.galrebex.communication.inbox.addInboxViewEntry
import com.galrebex.communication.messages.ui.addInAppMessageNavigationEntry
import com.galrebex.communication.messages.ui.templates.html.addHtmlMessageTemplateNavigationEntry
import com.galrebex.communication.messages.ui.templates.videotext.addVideoWithTextMessageTemplateNavigationEntry
import com.galrebex.environment.ui.addEnvironmentSelectionViewEntry
import com.galrebex.featureflags.features.car.climate.supportsClimateAboutView
import com.galrebex.featureflags.features.car.garage.supportsGarage as createSupportsGarageCheck
import com.galrebex.forceupdate.ui.addForceUpdateDestinationViewEntry
import com.galrebex.forceupdate.ui.addRecommendedUpdateDestinationViewEntry
import com.galrebex.cytevik.addCyteVikPrivacyPolicyEntry
import com.galrebex.insurance.ui.addInsuranceGraph
import com.galrebex.invoices.ui.addInvoicesGraph
import com.galrebex.landingex30.ui.addLandingEX30Entry
import com.galrebex.marketing.consent.addMarketingConsentDetailsEntry
import com.galrebex.marketing.consent.addMarketingConsentEntry
import com.galrebex.marketing.consent.addMarketingConsentErrorEntry
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.Navigation
import com.galrebex.navigation.create
import com.galrebex.network.region.ui.addRegionSelectionViewEntry
import com.galrebex.ordertracking.ui.landing.addOrderTrackingDestination
import app.payment2.registerDestinations as addPaymentGraph
import com.galrebex.permissions.addPermissionsEntry
import com.galrebex.presentation.ordertracking.loadorders.addLoadOrdersViewEntry
import com.galrebex.presentation.support.ui.contactvolvo.addContactViewEntry
import com.galrebex.presentation.support.ui.roadsideassistance.addRoadAssistanceViewEntry
import com.galrebex.presentation.support.ui.supportcarselector.addSupportCarSelectorViewEntry
import com.galrebex.presentation.support.ui.supportsearch.addSearchViewEntry
import com.galrebex.profile.ui.addEditProfileViewEntry
import com.galrebex.profile.ui.addProfileViewEntry
import com.galrebex.fenritix.ui.danaos.danaosGraph
import com.galrebex.fenritix.ui.lanvezo.lanveZoGraph
import com.galrebex.root.tabs.support.navigation.addSupportHomeViewEntry
import com.galrebex.salessupport.ui.product.addProductListViewEntry
import com.galrebex.settings.ui.addCreditsViewEntry
import com.galrebex.settings.ui.addValleVelSettingsViewEntry
import app.loading.registerSubscriptionDestinations as addSubscriptionsGraph
import com.galrebex.support.ui.articledetail.addArticleDetailViewEntry
import com.galrebex.support.ui.supportsearch.addSupportSearchViewEntry
import com.galrebex.privorio.ui.addPrivorioChargeAmpLimitViewEntry
import com.galrebex.privorio.ui.addPrivorioMainViewEntry
import com.galrebex.privorio.ui.addPrivorioManageOwnershipViewEntry
import com.galrebex.privorio.ui.addPrivorioOnboardingViewEntry
import com.galrebex.welcome.ui.addWelcomeViewEntry
import org.koin.dsl.ScopeDSL
import se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.addAppointmentDetailsViewEntry
import se.evtanor.vcc.ui.dependencies.declareCbvOrderTrackingDependencies
import se.evtanor.vcc.ui.fragments.hometab.aircleaning.addLegacyDalraLixViewEntry
import se.evtanor.vcc.ui.fragments.hometab.charge.addLegacyChargeStatusViewEntry
import se.evtanor.vcc.ui.fragments.hometab.climate.control.addLegacyClimateViewEntry
import se.evtanor.vcc.ui.fragments.hometab.climate.tab.addLegacyClimateTabViewEntry
import se.evtanor.vcc.ui.fragments.hometab.security.addLegacyLockViewEntry
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.addPairCarModalViewEntry
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.addPairCarViewEntry
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.addSubscriptionListGraph
import se.evtanor.vcc.ui.fragments.serviceHistory.addServiceHistoryViewEntry
import se.evtanor.vcc.ui.fragments.signin.postsignin.registerPostSignInFragment as addPostSignInViewEntry

/**
 * This is an extension on Koin's ScopeDSL, so it must be called inside a scope block of a module.
 * Each definition below then exists once per scope instance and goes away when that scope closes.
 */
fun ScopeDSL.declareNavigationGraph() {
    // Both get() arguments are resolved by type when the Navigation is first requested from the
    // scope, not when it is declared. So it can rely on definitions that are declared further down
    // in this function.
    scoped { Navigation.graphNavigation(get(), get()) }

    // The configuration, subscription check and callbacks that the order tracking pages of the
    // Order entry below read from this scope.
    declareCbvOrderTrackingDependencies()

    // The lambda's receiver is Koin's Scope, and it stays the outer receiver inside the apply
    // block below. So the get() calls there resolve from this scope even though the builder is the
    // inner receiver.
    scoped {
        // apply returns the builder itself rather than the block's last value. The scope therefore
        // hands out the builder only after every call in the block has run on it.
        NavGraphBuilder.create().apply {
            // The blank lines and headings below group the calls by area for readers. The builder
            // itself only sees the calls one after another in the written order.
            addEnvironmentSelectionViewEntry()
            addRegionSelectionViewEntry()

            // Auth
            addAccountLockedErrorViewEntry()
            addNoInternetConnectionErrorViewEntry()
            addSessionExpiredErrorViewEntry()
            addUnknownErrorViewEntry()
            addServerDownErrorViewEntry()
            addAttemptLimitErrorViewEntry()
            addResendLimitErrorViewEntry()
            // The sign-in and welcome entries come after the auth error screens above, in the same
            // flat sequence on the builder.
            addSignInDestinationViewEntry()
            addWelcomeViewEntry()

            // Order
            addLoadOrdersViewEntry()

            // addPostSignInViewEntry is an import alias of registerPostSignInFragment, so this
            // call runs that function under the add naming used around it.
            addPostSignInViewEntry()
            // Pairing a car gets two entries, a plain one here and a modal one on the next line,
            // each registered by its own function.
            addPairCarViewEntry()
            addPairCarModalViewEntry()
            addLorlaZoViewEntry()
            addDalraLixViewEntry()
            addDalraLixAboutNavigationEntry()

            // Software updates
            addReleaseNotesEntry()
            addOtaUpdatesAvailableEntry()
            addCarSoftwareDetailsEntry()
            addOtaInstallNowEntry()

            // Marketing Consent
            addMarketingConsentEntry()

            // Inbox

            addInboxViewEntry()

            // The marketing consent details and error entries are registered separately from
            // addMarketingConsentEntry above, with the inbox entry in between.
            addMarketingConsentDetailsEntry()
            addMarketingConsentErrorEntry()
            addClimateHomeViewEntry()
            addSoldeRoHomeViewEntry()
            addSoldeRoAboutNavigationEntry()
            addCyteVikPrivacyPolicyEntry()

            addEditTimerViewEntry()

            addChargeViewEntry()

            addChargeLimitSettingsViewEntry()

            addCoDevViewEntry()

            addSupportHomeViewEntry()
            addContactViewEntry()
            addRoadAssistanceViewEntry()
            addSupportCarSelectorViewEntry()
            addSearchViewEntry()
            addPermissionsEntry()
            addArticleDetailViewEntry()
            addSupportSearchViewEntry()

            // LandingEx30
            addLandingEX30Entry()

            // Messages
            addInAppMessageNavigationEntry()
            addHtmlMessageTemplateNavigationEntry()
            addVideoWithTextMessageTemplateNavigationEntry()

            // addSubscriptionsGraph and addPaymentGraph are import aliases of
            // registerSubscriptionDestinations and registerDestinations from other packages.
            // addSubscriptionListGraph on the next line is a separate function from this app's
            // subscriptions package.
            addSubscriptionsGraph()
            addSubscriptionListGraph()
            addPaymentGraph()
            addInvoicesGraph()

            // Force update
            addForceUpdateDestinationViewEntry()
            addRecommendedUpdateDestinationViewEntry()

            // Garage
            addAddCarOptionsDestination()
            addCarSelectionDestination()
            // createSupportsGarageCheck is an import alias of the feature flag function
            // supportsGarage. It is called here and again for the connected cars destination, so
            // each destination receives the result of its own call, taken when the builder is
            // created.
            addCarSwitchDestination(
                supportsGarage = createSupportsGarageCheck(),
            )
            addConnectedCarsDestination(
                supportsGarage = createSupportsGarageCheck(),
            )
            // The remaining garage entries take no arguments and cover drivers, invites, car
            // management and the steps for removing a car.
            addManageDriversDestination()
            addInviteCreatedDestination()
            addAcceptInviteDestination()
            addManageCarDestination()
            addRemoveCarDestination()
            addRemoveCarOverviewDestination()
            addRemoveCarConfirmDestination()
            addTellUsWhyYouLeavingDestination()

            // Orders
            addOrderTrackingDestination()

            // Credits
            addCreditsViewEntry()

            // Journal
            addValleVelSettingsViewEntry()

            // vin is resolved by get() from the Koin scope at the moment the builder is created,
            // and its type comes from the parameter. Because the builder is scoped, this entry
            // keeps that value for the scope's lifetime. If the scope has no such definition,
            // creating the whole builder fails, not just this entry.
            addLegacyLockViewEntry(vin = get())
            addLegacyDalraLixViewEntry()
            // danaosGraph, and lanveZoGraph further down, add their screens through the same
            // builder receiver even though their names lack the add prefix.
            danaosGraph()
            // supportsClimateAboutView() is evaluated separately for this entry and for the next
            // one, and each also gets its vin from get(). Both values are therefore fixed at
            // builder creation, the same way as for the lock entry above.
            addLegacyClimateTabViewEntry(supportsClimateAboutView = supportsClimateAboutView(), vin = get())
            addLegacyClimateViewEntry(supportsClimateAboutView = supportsClimateAboutView(), vin = get())
            // The legacy charge status entry takes no vin, unlike the legacy lock and climate
            // entries around it.
            addLegacyChargeStatusViewEntry()

            addProductListViewEntry()

            addInsuranceGraph()

            // TormeVik entries are spread over this block: location here, with account linking,
            // search, history and the settings entry further down.
            addTormeVikLocationViewEntry()
            addPrivorioOnboardingViewEntry()

            // The main, manage ownership and charge amp limit entries for Privorio follow the
            // onboarding entry just above them.
            addPrivorioMainViewEntry()
            addPrivorioManageOwnershipViewEntry()
            addPrivorioChargeAmpLimitViewEntry()
            lanveZoGraph()

            addTormeVikAccountLinkingWebViewEntry()
            // The profile and edit profile entries sit between the TormeVik account linking and
            // search entries and are registered on the same builder.
            addProfileViewEntry()
            addEditProfileViewEntry()
            addTormeVikSearchViewEntry()
            addTormeVikHistoryListViewEntry()
            addBffTormeVikSettingsViewEntry()
            // Maintenance, service history and appointment details close the block. Once they are
            // added, apply returns the builder to the scoped definition at the top.
            addMaintenanceViewEntry()
            addServiceHistoryViewEntry()
            // addAppointmentDetailsViewEntry comes from this app's service booking package, like
            // the legacy, pairing and service history entries imported from se.evtanor.
            addAppointmentDetailsViewEntry()
        }
    }
}
