/*
 * Turns an entry point configuration into a CepMobConfiguration in two lookups: feature entry
 * points are fetched from the configuration's path, then app settings are fetched from the path
 * those entry points name. A failure at either step returns its error at once, so later steps,
 * including certificate storage, never run. The two certificates in the app settings are converted
 * and handed to the certificate storage under keys built from the user id. The result then
 * combines the app settings with two feature paths.
 */
package com.galrebex.vocmosdk.configuration

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.appsettings.AppSettingsRepository
import com.galrebex.vocmosdk.configuration.entrypoint.entities.EntryPointConfiguration
import com.galrebex.vocmosdk.configuration.featurediscovery.FeatureLocator
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.StorageKey
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.extensions.toDerCertificate
import com.galrebex.vocmosdk.utils.logging.Logger

/**
 * Resolves the feature entry points and app settings, and stores the
 * certificates from the app settings for the given user.
 */
internal class CepMobConfiguratorImpl(
    private val featureLocator: FeatureLocator,
    private val appSettingsRepository: AppSettingsRepository,
    private val certificateStorage: CertificateStorage
) : CepMobConfigurator {
    private val tag = getTag()

    override suspend fun configure(
        volvoId: String,
        featureConfiguration: EntryPointConfiguration
    ): VocmoResult<CepMobConfiguration, VocmoError> {

        // This when acts as an early return: a Failure leaves configure with the same error, and
        // only a Success yields the feature discovery value that the next steps read.
        val featureDiscovery = when (
            val result = featureLocator.getFeatureEntryPoints(featureConfiguration.path)
        ) {
            is VocmoResult.Failure -> return VocmoResult.Failure(result.error)
            is VocmoResult.Success -> result.value.also {
                Logger.D(tag, "Feature entrypoints: $it")
            }
        }

        // Get AppSettings
        val appSettings = when (
            val result = appSettingsRepository.getAppSettings(featureDiscovery.appSettings.path)
        ) {
            is VocmoResult.Failure -> return VocmoResult.Failure(result.error)
            is VocmoResult.Success -> result.value
        }

        // Keys are derived from volvoId, so each user has separate catalogue and device pairing
        // entries, and a repeat configure for the same id targets the same keys.
        with(certificateStorage) {
            // Store the catalogue and device pairing certificates for this user
            StorageKey.CatalogCertificate(volvoId).key.let {
                storeAsync(it, appSettings.catalogueCertificate.toDerCertificate())
            }
            StorageKey.DevicePairingCertificate(volvoId).key.let {
                storeAsync(it, appSettings.devicePairingCertificate.toDerCertificate())
            }
        }

        Logger.D(tag, "App Settings: $appSettings")
        return VocmoResult.Success(
            CepMobConfiguration(
                appSettings = appSettings,
                remoteVehicleServicesPath = featureDiscovery.remoteVehicleServices.path,
                carInformationPath = featureDiscovery.carInformation.path
            )
        )
    }
}
