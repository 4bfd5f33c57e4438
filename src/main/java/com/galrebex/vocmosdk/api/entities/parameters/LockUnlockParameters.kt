package com.galrebex.vocmosdk.api.entities.parameters

/**
 * The lock and unlock requests: the vehicle, the trunk, the private compartment, or the closure status.
 */
sealed class LockUnlockParameters
