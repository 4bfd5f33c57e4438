package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Returns whether article feedback is supported, read from the SupportArticleFeedback feature flag.
 */
fun Scope.articleFeedback(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportArticleFeedback") }
