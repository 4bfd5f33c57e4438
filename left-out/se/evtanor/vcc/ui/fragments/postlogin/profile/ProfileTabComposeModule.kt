/*
 * Registers the profile tab's screen pieces in a Koin module, inside a parch scope keyed by
 * ProfileTabScope. The scope gets two screen-name strings, a navigation object, analytics, a view
 * data mapper and an orchestrator. Each definition is a lambda that builds its object from
 * dependencies Koin resolves with get(), plus feature-flag and use-case helpers. The orchestrator
 * and navigation take subscription, order-tracking, charging, privacy and onboarding flags
 * directly as arguments.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.car.garage.domain.garage.garageEntryPointEventHandler
import com.galrebex.communication.messages.domain.usecases.inAppMessagesEventPublisher
import com.galrebex.communication.messages.ui.create
import com.galrebex.featureflags.features.appcommunication.getDiscoverSectionConfiguration
import com.galrebex.featureflags.features.car.charge.supportsFenriTix
import com.galrebex.featureflags.features.drararen.supportsDraraRenOrderTracking
import com.galrebex.featureflags.features.drararen.supportsDraraRenSubscriptions
import com.galrebex.featureflags.features.drararen.supportsDraraRenUS
import com.galrebex.featureflags.features.finance.supportsWebFinancialServices
import com.galrebex.featureflags.features.legal.supportsGeneralPrivacyNoticeFlag
import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingFlag
import com.galrebex.featureflags.features.profile.supportsEditProfileParchView
import com.galrebex.featureflags.features.fenritix.danaos.supportsDanaos
import com.galrebex.featureflags.features.fenritix.maptab.supportsFenriTixForFullySetupUsers
import com.galrebex.featureflags.features.fenritix.maptab.supportsFenriTixForNonFullySetupUsers
import com.galrebex.featureflags.features.subscriptions.supportsMeldaVioContracts
import com.galrebex.featureflags.features.subscriptions.supportsSubscriptionTab
import com.galrebex.featureflags.features.support.supportsGarageEntryPoint
import com.galrebex.featureflags.features.privorio.supportsPrivorio
import com.galrebex.navigation.navigationFor
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.navigator
import com.galrebex.privorio.domain.usecase.getPrivorioOnboardingUseCase
import com.galrebex.privorio.domain.usecase.startPrivorioOnboardingUseCase
import messagehandling.MessageActionHandler
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import profiletab.ProfileTabScope
import se.evtanor.vcc.ui.fragments.FragmentFactory
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.SubscriptionsOrchestratorFactory
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.create

/**
 * Each call returns a new Module; the builders below only store lambdas, so the objects are built
 * when they are resolved, not when this function runs.
 */
fun profileTabComposeModule() = module {
    parchScope<ProfileTabScope> {
        // Screen identifier used for the screen name; changing it changes the name that analytics
        // reports for this tab.
        screenName { "profile_tab_view" }
        // Separate, human-readable name for the Firebase side, kept apart from the identifier
        // above.
        firebaseScreenName { "profile tab" }
        navigation {
            // Arguments are positional, so their order must match ProfileTabViewNavigation's
            // constructor; each get() is inferred by Koin from the parameter type at that
            // position. Two helpers are built inline: a subscriptions orchestrator factory gated
            // by supportsSubscriptionTab, and a MessageActionHandler that receives the app's
            // package name from androidContext().
            ProfileTabViewNavigation(
                navigator(),
                get(),
                navigationFor(),
                FragmentFactory,
                get(),
                supportsGeneralPrivacyNoticeFlag(),
                get(),
                get(),
                get(),
                get(),
                SubscriptionsOrchestratorFactory.create(
                    supportsSubscriptionTab(),
                    navigationFor(),
                ),
                MessageActionHandler.create(
                    androidContext().packageName,
                    get(),
                    get(),
                    get(),
                    get(),
                ),
                supportsEditProfileParchView(),
            )
        }
        // Analytics gets the two screen-name values through getScreenName and
        // getFirebaseScreenName, with one injected dependency between them.
        analytics { Analytics(getScreenName(), get(), getFirebaseScreenName()) }
        // The contract's factory supplies the mapper; no scoped dependencies are passed to it.
        viewDataMapper { ProfileTabContract.createViewDataMapper() }
        orchestrator {
            // Positional like the navigation above: the eight leading get() calls and the flag and
            // use-case helpers must stay in the order ProfileTabOrchestrator.create declares.
            // Adding a flag or use case means inserting it at its matching parameter position, not
            // appending it.
            ProfileTabOrchestrator.create(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                supportsDraraRenOrderTracking(),
                supportsDraraRenSubscriptions(),
                supportsDraraRenUS(),
                supportsOrderTrackingFlag(),
                supportsMeldaVioContracts(),
                supportsFenriTix(),
                get(),
                getBuildFlavourUseCase(),
                supportsFenriTixForNonFullySetupUsers(),
                supportsFenriTixForFullySetupUsers(),
                supportsWebFinancialServices(),
                supportsDanaos(),
                get(),
                supportsGarageEntryPoint(),
                garageEntryPointEventHandler(),
                inAppMessagesEventPublisher(),
                getDiscoverSectionConfiguration(),
                get(),
                supportsPrivorio(),
                getPrivorioOnboardingUseCase(),
                startPrivorioOnboardingUseCase(),
            )
        }
    }
}
