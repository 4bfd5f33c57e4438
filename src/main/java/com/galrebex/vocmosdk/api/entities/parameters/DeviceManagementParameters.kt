package com.galrebex.vocmosdk.api.entities.parameters

/**
 * The device management requests: end of ownership, paired devices, or removing devices.
 */
sealed class DeviceManagementParameters
