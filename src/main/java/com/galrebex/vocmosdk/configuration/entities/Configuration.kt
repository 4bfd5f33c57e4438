/*
 * Immutable bundle of MQTT settings, service URIs, volvoId, and ucc and usec, each pairing a Node
 * with its certificate DTO.
 */
package com.galrebex.vocmosdk.configuration.entities

import com.galrebex.vocmo.djinni.CertificateDto
import com.galrebex.vocmosdk.common.Node

data class Configuration(
    val mqttConfiguration: MQTTConfiguration,
    val catalogueUri: String,
    val carInformationUri: String,
    val remoteVehicleServicesUri: String,
    val volvoId: String,
    val ucc: Pair<Node, CertificateDto>,
    val usec: Pair<Node, CertificateDto>
)
