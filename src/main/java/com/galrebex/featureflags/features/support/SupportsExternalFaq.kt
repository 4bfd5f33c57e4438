/*
 * Exposes two suspend lookups keyed by the same SupportsExternalFAQ id: a Boolean support check
 * and that flag's configuration decoded with ExternalFaqConfiguration.serializer().
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsExternalFaq(): suspend () -> Boolean = suspend {
    supportsFeatureFlagForId(this)(
        "SupportsExternalFAQ",
    )
}

/**
 * Nothing is cached here, so each invocation repeats the lookup.
 */
fun Scope.getExternalFaqConfiguration(): suspend () -> Result<ExternalFaqConfiguration> = suspend {
    getFeatureFlagConfigurationForId("SupportsExternalFAQ", ExternalFaqConfiguration.serializer())
}
