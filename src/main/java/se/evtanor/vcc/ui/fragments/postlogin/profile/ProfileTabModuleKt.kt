/*
 * Registers the profile tab's Koin definitions twice: once in the fragment view scope of
 * ProfileTabView and once in the parch scope of ProfileRootDestination. Both scopes get a view
 * data mapper, a screen name, a ProfileTabNavigator, ProfileAnalytics and an orchestrator also
 * bound as Orchestrator. The only difference is how the orchestrator obtains its presentable,
 * which is passed to declareProfileTab as a lambda. Flags and use cases are fetched while the
 * orchestrator definition runs, so each new scope reads them afresh.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import featureflags.conditions.supportsAccountSettingsV2 as accountSettingsV2Flag
import featureflags.charging.supportsFenriTix
import com.galrebex.car.garage.domain.garage.getManageableCarsUseCase
import com.galrebex.communication.messages.domain.usecases.getInAppMessagesForProfileDiscoverSectionUseCase
import com.galrebex.communication.messages.ui.createAppCommunicationInboxNavigator
import com.galrebex.featureflags.features.appcommunication.supportsProfileTabDiscoverSection
import com.galrebex.parch.Orchestrator
import com.galrebex.privorio.domain.usecase.getPrivorioSubscriptionUseCase
import com.galrebex.privorio.domain.usecase.getWallboxesFlowUseCase
import com.galrebex.privorio.domain.usecase.getWallboxesListSubscriptionUseCase
import com.galrebex.privorio.domain.usecase.getWallboxesUseCase
import app.featureflags7.supportsDanaos
import app.locale.time.DateTimeHelper
import featureflags.web.supportsWebFinancialServices
import app.featureflags3.supportsInvoices
import messaging.MessageHandler
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.featureflags5.getSupportsPaymentProfile
import settings.experiment.getSettingsOrderExperiment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import app.di7.ScopeDslOwner
import com.galrebex.navigation.destinations.tabs.ProfileRootDestination
import com.galrebex.parch.dependencyinjection.parchScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.privorio.flags.supportsPrivorio

/**
 * Every binding below lives in the view scope of ProfileTabFragment (and of the compose profile root), so each scope gets
 * its own navigator, mapper and orchestrator.
 */
internal fun profileTabModule(): List<Module> =
    viewScope<ProfileTabView> {
        // The DSL supplies the coroutine scope, and it is passed straight through to the mapper
        // factory below.
        viewDataMapper { coroutineScope -> createViewDataMapper(coroutineScope) }
        // In the view scope, the presentable is obtained through resolvePresentable().
        declareProfileTab { resolvePresentable() }
    } + parchScope<ProfileRootDestination> {
        // The compose way in (ProfileTabComposeView on the profile tab's root destination): the same definitions,
        // the mapper held for the back stack entry.
        viewDataMapper<ProfileTabContract.ProfileTabViewModel> { coroutineScope -> createViewDataMapper(coroutineScope) }
        // The mapper declared just above is typed as ProfileTabViewModel, which extends
        // ProfileTabActions. The orchestrator receives it by looking it up as ProfileTabActions.
        declareProfileTab { get<ProfileTabContract.ProfileTabActions>() }
    }

/**
 * Builds a fresh DateTimeHelper for each mapper and picks the settings order experiment by the
 * analytics screen name of the current scope.
 */
private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope) =
    ProfileTabContract.createProfileTabViewDataMapper(
        privorioTimeFormatter = DateTimeHelper(),
        coroutineScope = coroutineScope,
        settingsOrderExperiment = getSettingsOrderExperiment(getAnalyticsScreenName()),
    )

/**
 * The presentable lambda runs with the Scope as receiver inside the orchestrator definition. It is
 * therefore resolved only when the orchestrator is created, not when this function declares the
 * bindings.
 */
private fun ScopeDslOwner.declareProfileTab(presentable: Scope.() -> ProfileTabContract.ProfileTabActions) {
        screenName { "profile tab" }

        // The inbox navigator is created inline with its own get() lookups, which resolve the same
        // navigation dependency as the navigator itself.
        navigation {
            ProfileTabNavigator(
                backNavigation = get(),
                navigation = get(),
                cbvSubscriptionsEntryPoints = get(),
                inAppMessagesNavigation =
                    MessageHandler.createAppCommunicationInboxNavigator(
                        navigation = get(),
                        showFormUseCase = get(),
                        setCustomParameterUseCase = get(),
                        inAppMessagesAnalytics = get(),
                    ),
                screenName = getAnalyticsScreenName(),
            )
        }

        // Built with the scope's analytics screen name, the same name the navigator and the
        // experiment lookup use.
        analytics { ProfileAnalytics(getAnalyticsScreenName(), get()) }

        orchestrator {
            // The called flags are evaluated once, when this definition runs, so the orchestrator
            // sees their values at creation time. supportsWebFinancialServices and
            // supportsInvoices are referenced without a call.
            ProfileTabView2.createProfileTabViewOrchestrator(
                presentable = presentable(),
                navigation = get(),
                analytics = get(),
                vehicleProvider = get(),
                getAuthorizedUserUseCase = get(),
                supportsFenriTix = supportsFenriTix(),
                viewCoroutineScope = get(),
                supportsFenriTixUseCase = get(),
                supportsWebFinancialServices = supportsWebFinancialServices,
                supportsDanaos = supportsDanaos(),
                getManageableCarsUseCase = getManageableCarsUseCase(),
                getInAppMessagesForProfileDiscoverSectionUseCase =
                    getInAppMessagesForProfileDiscoverSectionUseCase(),
                supportsProfileTabDiscoverSection = supportsProfileTabDiscoverSection(),
                inAppMessagesAnalytics = get(),
                supportsPrivorio = supportsPrivorio(),
                supportsAccountManagementV2 = accountSettingsV2Flag(),
                getWallboxesFlowUseCase = getWallboxesFlowUseCase(),
                getWallBoxesUseCase = getWallboxesUseCase(),
                getPrivoRioSubscriptionUseCase = getPrivorioSubscriptionUseCase(),
                getWallboxesListSubscriptionUseCase = getWallboxesListSubscriptionUseCase(),
                supportsPaymentProfile = getSupportsPaymentProfile(),
                supportsPaymentHistory = supportsInvoices,
                showDraraRenSubscriptionUseCase = get(),
                getFenriTixEligibilityStateUseCase = get(),
                getFenriTixDCSUrlUseCase = get(),
            )
        }.bind(Orchestrator::class)
}
