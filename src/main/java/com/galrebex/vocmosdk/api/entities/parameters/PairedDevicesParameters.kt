/*
 * Singleton DeviceManagementParameters subtype with no fields; only its type tells it apart.
 */
package com.galrebex.vocmosdk.api.entities.parameters

object PairedDevicesParameters : DeviceManagementParameters()
