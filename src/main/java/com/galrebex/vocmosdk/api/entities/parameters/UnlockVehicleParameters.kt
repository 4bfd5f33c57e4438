/*
 * Singleton LockUnlockParameters subtype with no fields; only its type tells it apart from
 * LockVehicleParameters.
 */
package com.galrebex.vocmosdk.api.entities.parameters

object UnlockVehicleParameters : LockUnlockParameters()
