package com.galrebex.featureflags.data

import com.galrebex.featureflags.domain.FeatureFlagsRepository
import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val featureFlagsDataModule: Module =
    module {
        // The feature flags are the remote configurations fetched from the server
        // (/voc/configurations/features): one repository and one cache for both, built by
        // remoteConfigurationsModule.
        single<FeatureFlagsRepository> {
            get<RemoteConfigurationRepository>() as FeatureFlagsRepository
        }
    }
