/*
 * Registers Koin singletons for a feature flags repository and a feature flags state store. The
 * repository is given a Retrofit API aimed at the default VCC server, rollout info read from the
 * Android context, and locally loaded mock flags. Both singletons use the same feature-flags file
 * under the app cache directory.
 */
package com.galrebex.featureflags.data

import com.galrebex.featureflags.data.cache.loadMockFeatureFlags
import com.galrebex.featureflags.domain.FeatureFlagsRepository
import com.galrebex.featureflags.domain.FeatureFlagsStateStore
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.jsonMediaTypeFixerInterceptor
import com.galrebex.retrofit.prepareRetrofit
import com.galrebex.vcc.VccServer
import com.galrebex.vcc.createInterceptor
import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val featureFlagsDataModule: Module =
    module {
        single<com.galrebex.featureflags.domain.FeatureFlagsRepository> {
            val vccServer = VccServer.default
            val retrofit =
                prepareRetrofit {
                    baseUrl(vccServer.baseUrl)
                    client(
                        createHttpClient(
                            jsonMediaTypeFixerInterceptor(),
                            vccServer.createInterceptor(),
                            useDefaultSettings = true,
                        ),
                    )
                }

            // Retrofit generates the FeatureFlagsApi implementation, which calls the VCC base URL
            // through the client built above.
            FeatureFlagsRepository.build(
                cacheFile = File(androidContext().cacheDir, "/feature-flags"),
                rolloutInfoProvider =
                    RolloutInfoProvider.fromContext(
                        androidContext(),
                    ),
                api = retrofit.create(FeatureFlagsApi::class.java),
                mockFeatureFlags = loadMockFeatureFlags(),
            )
        }

        // Koin builds this on first lookup; androidContext() works only if an Android context was
        // registered when Koin started.
        single<FeatureFlagsStateStore> {
            FeatureFlagsStateStore.create(
                File(androidContext().cacheDir, "/feature-flags"),
            )
        }
    }
