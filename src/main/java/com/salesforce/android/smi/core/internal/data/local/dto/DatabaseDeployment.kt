package com.salesforce.android.smi.core.internal.data.local.dto

/**
 * Data class, so equality and hashing compare both developer name and organization ID.
 */
internal data class DatabaseDeployment(
    val developerName: String,
    val organizationId: String,
)
