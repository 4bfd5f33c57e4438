/*
 * Koin module that wires the configuration layer. Every binding is a factory, so each get() builds
 * a new instance, while its dependencies (APIs, base configuration, certificate storage) are
 * resolved from other definitions in the graph.
 */
package com.galrebex.vocmosdk.configuration

import com.galrebex.vocmosdk.business.catalog.http.CatalogEnrolmentGateway
import com.galrebex.vocmosdk.business.catalog.http.CatalogEnrolmentGatewayImpl
import com.galrebex.vocmosdk.configuration.appsettings.AppSettingsRepository
import com.galrebex.vocmosdk.configuration.entrypoint.EntryPointLocator
import com.galrebex.vocmosdk.configuration.entrypoint.EntryPointLocatorImpl
import com.galrebex.vocmosdk.configuration.featurediscovery.FeatureLocator
import com.galrebex.vocmosdk.configuration.featurediscovery.FeatureLocatorImpl
import com.galrebex.vocmosdk.utils.di.VocmoQualifiers
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val cepMobModule = module {

    factory<FeatureLocator> {
        FeatureLocatorImpl(
            featureDiscoveryApi = get(),
            baseConfiguration = get()
        )
    }

    factory<AppSettingsRepository> {
        AppSettingsRepositoryImpl(appSettingsApi = get())
    }

    factory<CatalogEnrolmentGateway> {
        CatalogEnrolmentGatewayImpl(catalogApi = get())
    }

    factory<CepMobConfigurator> {
        CepMobConfiguratorImpl(
            featureLocator = get(),
            appSettingsRepository = get(),
            certificateStorage = get()
        )
    }

    // The cache is looked up under the ENCRYPTED_CACHE qualifier, so resolution depends on a
    // definition registered with that name; an unqualified definition of the same type would not
    // satisfy it.
    factory<EntryPointLocator> {
        EntryPointLocatorImpl(
            cnepMobApi = get(),
            cache = get(qualifier = named(VocmoQualifiers.ENCRYPTED_CACHE))
        )
    }
}
