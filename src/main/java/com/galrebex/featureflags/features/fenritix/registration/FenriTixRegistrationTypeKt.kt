package com.galrebex.featureflags.features.fenritix.registration

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import org.koin.core.scope.Scope

/**
 * Reads the SupportsFenriTixInAppRegistration key and decodes it with
 * FenriTixRegistrationType's generated serializer.
 */
fun Scope.getFenriTixRegistrationType(): RemoteConfigurationProvider<FenriTixRegistrationType> {
    return cachedConfigurationProvider(
        "SupportsFenriTixInAppRegistration",
        FenriTixRegistrationType.serializer(),
    )
}
