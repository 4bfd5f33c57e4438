/*
 * Supplies two Koin scope extensions that both use the key "CyteVik": one reads its cached remote
 * configuration, the other observes its configuration flag.
 */
package app.cytevik

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.observeConfigurationFlag
import com.galrebex.featureflags.features.inappcommunications.CyteVikFeatureConfiguration
import org.koin.core.scope.Scope

/**
 * Reads the cached remote configuration named "CyteVik", decoded with its serializer.
 */
fun Scope.getCyteVikConfiguration(): RemoteConfigurationProvider<CyteVikFeatureConfiguration> =
    cachedConfigurationProvider(
        scope = this,
        nameString = "CyteVik",
        serializer = CyteVikFeatureConfiguration.serializer(),
    )

/**
 * Observes the flag under the same "CyteVik" key that getCyteVikConfiguration reads, returning a
 * flow provider rather than the decoded configuration.
 */
fun Scope.onCyteVikSupported(): RemoteConfigurationsFlowProvider =
    observeConfigurationFlag(
        key = "CyteVik",
    )
