/*
 * Koin Scope extension that exposes the SupportsVocExpiryLimitation entry as a structured
 * configuration, not as a yes/no check.
 */
package app.featureflags.subscriptions

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.features.subscriptions.VocExpiryLimitationConfiguration
import org.koin.core.scope.Scope

/**
 * Unlike the checker flags, this one goes through cachedConfigurationProvider and decodes the
 * entry into VocExpiryLimitationConfiguration with its kotlinx serializer.
 */
fun Scope.supportsVocExpiryLimitation(): RemoteConfigurationProvider<VocExpiryLimitationConfiguration> =
    cachedConfigurationProvider(
        id = "SupportsVocExpiryLimitation",
        deserializer = VocExpiryLimitationConfiguration.serializer()
    )
