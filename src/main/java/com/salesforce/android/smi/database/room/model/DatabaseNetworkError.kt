/*
 * Holds a network error message and code, either of which may be null.
 */
package com.salesforce.android.smi.database.room.model

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to false, Moshi codegen creates no adapter for this class.
 */
@JsonClass(generateAdapter = false)
data class DatabaseNetworkError(
    val errorMessage: String?,
    val errorCode: Int?,
)
