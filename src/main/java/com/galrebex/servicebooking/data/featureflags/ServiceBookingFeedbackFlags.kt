/*
 * Pairs a typed provider and a presence check for the DisplayServiceBookingFeedback entry.
 */
package com.galrebex.servicebooking.data.featureflags

import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * DisplayServiceBookingFeedbackConfiguration has no import, so it must live in this package.
 */
internal fun Scope.serviceBookingFeedbackConfiguration() = cachedConfigurationProvider(
    id = "DisplayServiceBookingFeedback",
    deserializer = DisplayServiceBookingFeedbackConfiguration.serializer(),
)


/**
 * Shares the id above; keep both strings identical when renaming.
 */
internal fun Scope.isServiceBookingFeedbackEnabled() = hasConfigurationChecker(
    key = "DisplayServiceBookingFeedback",
)
