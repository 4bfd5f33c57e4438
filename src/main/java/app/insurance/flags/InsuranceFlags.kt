package app.insurance.flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.featureflags.features.insurance.IpipEnvPayload
import org.koin.core.scope.Scope

/**
 * The QA_DIRECT flag that lets develop and release-candidate builds reach the IPIP QA hosts
 * directly.
 */
internal fun Scope.getQaDirectFlag(): HasConfigurationChecker = hasConfigurationChecker("QA_DIRECT")

/**
 * The IPIP environment payload; its env picks the QA host when QA_DIRECT is on.
 */
internal fun Scope.getIpipEnvPayload(): RemoteConfigurationProvider<IpipEnvPayload> =
    cachedConfigurationProvider(
        id = "IpipEnv",
        deserializer = IpipEnvPayload.serializer(),
    )
