/*
 * Exposes the DisplayServiceBookingFeedback feature flag from a Koin scope as two suspend lambdas.
 * One reports whether the flag is supported, and the other fetches and deserializes its
 * configuration.
 */
package se.evtanor.vcc.servicebooking.featureflags

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

private const val DisplayServiceBookingFeedbackId = "DisplayServiceBookingFeedback"

/**
 * Each call of the returned lambda does a fresh lookup, and nothing is cached here.
 */
internal fun Scope.serviceBookingFeedbackConfiguration(): suspend () -> Result<DisplayServiceBookingFeedbackConfiguration> = {
    getFeatureFlagConfigurationForId(
        featureFlag = DisplayServiceBookingFeedbackId,
        deserializer = DisplayServiceBookingFeedbackConfiguration.serializer(),
    )
}

fun Scope.isServiceBookingFeedbackEnabled(): suspend () -> Boolean = {
    supportsFeatureFlagForId().invoke(DisplayServiceBookingFeedbackId)
}
