/*
 * Builds the dependency definitions for the profile tab view inside a view scope, through the same
 * dependency injection helpers used for screens. It sets the tab's screen names, its navigation,
 * analytics, view data mapper and orchestrator. Each block pulls shared objects from the container
 * with get(), and feature flag and configuration lookups are passed in as plain values. The
 * navigation and the orchestrator both receive the view's coroutine scope.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.car.garage.domain.garage.shouldShowGarageTabMenuEntryPoint
import com.galrebex.communication.messages.domain.usecases.shouldShowCyteVik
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
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getView
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.privorio.domain.usecase.getCpoOperator
import com.galrebex.privorio.domain.usecase.getPrivorioRelatedConfiguration
import inappmessage.InAppMessageSetup
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import se.evtanor.vcc.ui.fragments.FragmentFactory
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.SubscriptionTabSetup
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.create

/**
 * Declared with a getter rather than an initializer, so every read of this property calls
 * viewScope again instead of reusing one stored definition.
 */
val profileTabViewModule
    get() = viewScope<ProfileTabView> {
        // Two separate names are set: this snake_case identifier and the space-separated Firebase
        // name below, which the analytics block asks for through getScreenName() and
        // getFirebaseScreenName().
        screenName { "profile_tab_view" }
        firebaseScreenName { "profile tab" }

        // The flag calls in this block and the others sit inside lambdas, so they are evaluated
        // when a block runs, not when the property is read.
        navigation {
            // Each get() is resolved from the constructor parameter type at that position, so
            // changing the constructor signature changes what is fetched here without any edit to
            // this file. FragmentFactory is passed directly as an object and is not looked up in
            // the container.
            ProfileTabViewNavigation(
                get(),
                get(),
                get(),
                FragmentFactory,
                get(),
                supportsGeneralPrivacyNoticeFlag(),
                get(),
                get(),
                get(),
                getViewCoroutineScope(),
                SubscriptionTabSetup.create(
                    supportsSubscriptionTab(),
                    get(),
                ),
                InAppMessageSetup.create(
                    androidContext().packageName,
                    get(),
                    get(),
                    get(),
                    get(),
                ),
                supportsEditProfileParchView(),
            )
        }

        // ProfileTabAnalytics receives both screen names set at the top of this scope, with one
        // container dependency between them.
        analytics {
            // The arguments are positional, so the order must match the constructor: screen name,
            // the resolved dependency, then the Firebase name.
            ProfileTabAnalytics(
                getScreenName(),
                get(),
                getFirebaseScreenName(),
            )
        }

        // The mapper comes from a factory on ProfileTabContract rather than from the container.
        viewDataMapper { ProfileTabContract.createViewDataMapper() }

        // The orchestrator is also registered as the view's back press handler
        orchestrator {
            // The orchestrator takes the view itself from getView(). It also gets a long
            // positional mix of container lookups, feature flags, the build flavour, discover and
            // privorio configuration, and the CPO operator. When a flag is added, it has to go in
            // the matching slot of create.
            ProfileTabOrchestrator.create(
                getView(),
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
                getViewCoroutineScope(),
                getBuildFlavourUseCase(),
                supportsFenriTixForNonFullySetupUsers(),
                supportsFenriTixForFullySetupUsers(),
                supportsWebFinancialServices(),
                supportsDanaos(),
                get(),
                supportsGarageEntryPoint(),
                shouldShowGarageTabMenuEntryPoint(),
                shouldShowCyteVik(),
                getDiscoverSectionConfiguration(),
                get(),
                supportsPrivorio(),
                getPrivorioRelatedConfiguration(),
                getCpoOperator(),
            )
        } bind BackPressHandler::class
    }
