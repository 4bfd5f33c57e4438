package app.support.featureflags

import LD.X0_2
import LD.c0_2
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import org.koin.core.scope.Scope

/**
 * Cached lookup whose remote value is read as a String-to-String map, not a boolean.
 */
fun Scope.getShowSMSContactButtonConfiguration(): RemoteConfigurationProvider<Map<String, String>> =
    cachedConfigurationProvider(
        configKey = "ShowSMSContactButton",
        serializer = c0_2(X0_2.a, X0_2.a),
    )
