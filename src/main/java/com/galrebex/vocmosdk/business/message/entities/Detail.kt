package com.galrebex.vocmosdk.business.message.entities

/**
 * A detail of a vehicle's error reply. The decoders hand on none, so a VehicleError carries an
 * empty list.
 */
internal class Detail
