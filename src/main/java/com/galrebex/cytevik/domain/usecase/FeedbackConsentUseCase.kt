/*
 * Returns a suspend check that queries the SupportsFeedbackConsent feature flag on each call.
 */
package com.galrebex.cytevik.domain.usecase

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

internal fun Scope.supportsFeedbackConsent(): suspend () -> Boolean =
    {
        supportsFeatureFlagForId()("SupportsFeedbackConsent")
    }
