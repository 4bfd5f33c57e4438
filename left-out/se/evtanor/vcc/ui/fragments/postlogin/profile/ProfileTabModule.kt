/*
 * Builds the Koin dependency scope for the profile tab destination. It registers a screen name, a
 * navigator, screen analytics, a view-data mapper and an orchestrator. The navigator, the
 * analytics and the mapper all receive the same analyticsScreenName. The orchestrator pulls the
 * actions, navigator and analytics bindings from this scope, then hands them to
 * ProfileTabView2.create together with the feature flags and use cases. Most dependencies are
 * resolved positionally through get(), so each argument's type comes from its parameter slot.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import com.galrebex.carebyvolvosubscription.ui.CbvFeatures
import chargingaccess.getChargingAccessUseCase
import chargingflags.getChargingFeatureFlag
import com.galrebex.car.garage.domain.garage.getGarageCarsUseCase
import com.galrebex.communication.messages.domain.usecases.getInAppMessagesUseCase
import com.galrebex.communication.messages.ui.createMessagesNavigator
import com.galrebex.featureflags.features.appcommunication.getAppCommunicationFeature
import com.galrebex.navigation.destinations.tabs.ProfileRootDestination
import com.galrebex.privorio.domain.usecase.getPrivorioRefreshUseCase
import com.galrebex.privorio.domain.usecase.getPrivorioSetupUseCase
import com.galrebex.privorio.domain.usecase.getPrivorioStateUseCase
import com.galrebex.privorio.domain.usecase.getWallboxesUseCase
import insurance.getInsuranceUseCase
import messages.MessagesNavigation
import org.koin.core.module.Module
import com.galrebex.parch.dependencyinjection.analytics
import parch.analyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import profileflags.getProfileFeatureFlag
import screenanalytics.createScreenAnalytics
import subscriptions.getSubscriptionsUseCase
import vcfs.getVcfsUseCase
import wallboxflags.getPrivorioFeatureFlag

/**
 * Because this is a getter, every read of profileModule runs parchScope again and returns a fresh
 * Module rather than one cached instance.
 */
val profileModule: Module
    get() =
        parchScope<ProfileRootDestination> {
            // The add-privorio events in ProfileAnalytics send the literal "profile tab" as the
            // presenting screen, so change both together.
            screenName { "profile tab" }
            navigation {
                // The messages navigator is built here from four resolved dependencies instead of
                // being looked up as a single binding.
                ProfileTabNavigator(
                    get(),
                    get(),
                    get(),
                    MessagesNavigation.createMessagesNavigator(get(), get(), get(), get()),
                    analyticsScreenName,
                )
            }
            analytics { ProfileAnalytics(analyticsScreenName, get()) }
            // The mapper receives the coroutine scope passed into this lambda, and a new
            // CbvFeatures is created each time the mapper factory runs.
            viewDataMapper { coroutineScope ->
                ProfileTabContract.createProfileTabViewDataMapper(
                    CbvFeatures(),
                    coroutineScope,
                    createScreenAnalytics(analyticsScreenName),
                )
            }
            orchestrator {
                // The explicit type arguments tell Koin which bindings to fetch, since these
                // values are bound to locals rather than inferred from a parameter slot.
                val actions = get<ProfileTabContract.ProfileTabActions>()
                val navigator = get<ProfileTabNavigator>()
                val analytics = get<ProfileAnalytics>()
                // Arguments are positional, and each bare get() infers its type from the matching
                // create parameter, so changing the order can resolve different bindings or stop
                // compiling.
                ProfileTabView2.create(
                    actions,
                    navigator,
                    analytics,
                    get(),
                    get(),
                    getProfileFeatureFlag(),
                    get(),
                    get(),
                    getChargingFeatureFlag(),
                    getChargingAccessUseCase(),
                    getGarageCarsUseCase(),
                    getInAppMessagesUseCase(),
                    getAppCommunicationFeature(),
                    get(),
                    getSubscriptionsUseCase(),
                    getPrivorioFeatureFlag(),
                    getWallboxesUseCase(),
                    getPrivorioStateUseCase(),
                    getPrivorioSetupUseCase(),
                    getPrivorioRefreshUseCase(),
                    getVcfsUseCase(),
                    getInsuranceUseCase(),
                    get(),
                    get(),
                    get(),
                )
            }
        }
