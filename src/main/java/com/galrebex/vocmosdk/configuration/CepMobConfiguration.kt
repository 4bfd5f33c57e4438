/*
 * Bundles AppSettings with the path strings for remote vehicle services and car information.
 */
package com.galrebex.vocmosdk.configuration

import com.galrebex.vocmosdk.configuration.appsettings.entities.AppSettings

internal data class CepMobConfiguration(
    val appSettings: AppSettings,
    val remoteVehicleServicesPath: String,
    val carInformationPath: String
)
