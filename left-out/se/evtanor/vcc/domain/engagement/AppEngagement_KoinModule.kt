/*
 * Koin module that registers feedback analytics, built by createFeedbackAnalytics from the
 * engagement channel, attribution, user, selected-vehicle and feature-change observables and
 * market provider, each resolved from the container.
 */
package se.evtanor.vcc.domain.engagement

import attribution.EngagementAttribution
import org.koin.dsl.module
import se.evtanor.vcc.domain.user.GetOnUserChangedObservableUseCase
import se.evtanor.vcc.domain.vehicle.GetOnSelectedVehicleChangedObservable
import se.evtanor.vcc.featuretoggle.GetOnUserFeaturesChangedObservableUseCase
import se.evtanor.vcc.plugins.inappengagement.EngagementChannel
import se.evtanor.vcc.servicelayer.misc.vocconfigurationapi.MarketProvider

val appEngagementBusinessLayerModule = module {
    // single keeps one shared instance, so every consumer receives the same object.
    single {
        createFeedbackAnalytics(
            get<EngagementChannel>(),
            get<EngagementAttribution>(),
            get<GetOnUserChangedObservableUseCase>(),
            get<GetOnSelectedVehicleChangedObservable>(),
            get<GetOnUserFeaturesChangedObservableUseCase>(),
            get<MarketProvider>()
        )
    }
}
