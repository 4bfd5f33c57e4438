/*
 * Koin scope extension giving a cached remote configuration provider for the
 * "ShowSMSContactButton" id, whose payload is decoded with kotlinx.serialization as a map from
 * string to string.
 */
package app.support.featureflags

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.MapSerializer
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import org.koin.core.scope.Scope

fun Scope.getShowSMSContactButtonConfiguration(): RemoteConfigurationProvider<Map<String, String>> =
    cachedConfigurationProvider(
        id = "ShowSMSContactButton",
        deserializer = MapSerializer(String.serializer(), String.serializer()),
    )
