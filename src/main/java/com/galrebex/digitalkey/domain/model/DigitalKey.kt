package com.galrebex.digitalkey.domain.model

/**
 * One digital key of a car as the device facade tracks it (GetOwnerAndTrackedKeys). The dates are
 * the service's own strings.
 */
data class DigitalKey(
    val keyId: String,
    val keyFriendlyName: String,
    val deviceType: String,
    val deviceOemId: DeviceOEM,
    val keyType: KeyType,
    val entitlement: String,
    val dateCreated: String,
    val validityFrom: String,
    val validityTo: String,
)
