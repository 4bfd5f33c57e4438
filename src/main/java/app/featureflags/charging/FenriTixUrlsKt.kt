package app.featureflags.charging

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.features.fenritix.configurations.FenriTixURLsPayload
import org.koin.core.scope.Scope

/**
 * Extension function for [Scope] to get a [RemoteConfigurationProvider] for [FenriTixURLsPayload].
 */
internal fun Scope.getFenriTixURLs(): RemoteConfigurationProvider<FenriTixURLsPayload> =
    cachedConfigurationProvider(
        id = "FenriTixURLs",
        deserializer = FenriTixURLsPayload.serializer(),
    )
