/*
 * Pairs an on/off check for the SupportsSentryCrashlytics flag with a decoder for that flag's
 * configuration, both suspending lambdas on Koin scopes.
 */
package com.galrebex.featureflags.features.sentry

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

val Scope.supportsSentryCrashlytics: suspend () -> Boolean
    get() = { supportsFeatureFlagForId("SupportsSentryCrashlytics") }

/**
 * Shares the flag id string with the check above, so both must change together.
 */
val Scope.getSupportsSentryCrashlyticsConfiguration: suspend () -> Result<SentryConfiguration>
    get() = {
        getFeatureFlagConfigurationForId(
            "SupportsSentryCrashlytics",
            SentryConfiguration.serializer(),
        )
    }
