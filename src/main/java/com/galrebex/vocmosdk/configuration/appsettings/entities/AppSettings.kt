package com.galrebex.vocmosdk.configuration.appsettings.entities

import androidx.annotation.Keep

/**
 * Application settings, sent from the backend.
 */
@Keep
internal data class AppSettings(
    val catalogue: String,
    val uplinkTopic: String,
    val downlinkTopic: String,
    val catalogueCertificate: String,
    val devicePairingCertificate: String
)
