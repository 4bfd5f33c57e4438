/*
 * Pairs a developer name with an organization id as one immutable value.
 */
package com.salesforce.android.smi.database.room.model

data class DatabaseDeployment(
    val developerName: String,
    val organizationId: String,
)
