/*
 * Registers one Koin singleton, FeedbackAnalytics, as the NonConnectedCarExperienceFeature,
 * handing it lambdas that fetch the session manager and feature toggles.
 */
package se.evtanor.vcc.common.nonconnectedcars

import featuretoggles.getFeatureToggles
import org.koin.dsl.module
import se.evtanor.vcc.managers.getSessionManager

private val nonConnectedCarModule = module {
    single<NonConnectedCarExperienceFeature> {
        FeedbackAnalytics(
            { getSessionManager(this) },
            { getFeatureToggles(this) },
        )
    }
}

val nonConnectedCarExperienceModule = nonConnectedCarModule
