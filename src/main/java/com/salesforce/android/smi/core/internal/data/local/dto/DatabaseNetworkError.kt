package com.salesforce.android.smi.core.internal.data.local.dto

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen generates no adapter here; either field may be null.
 */
@JsonClass(generateAdapter = false)
internal data class DatabaseNetworkError(
    val errorMessage: String?,
    val errorCode: Int?,
)
