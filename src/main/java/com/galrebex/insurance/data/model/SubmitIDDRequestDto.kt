/*
 * Carries an acceptance flag with a url, vin and optional market for submission.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class SubmitIDDRequestDto(
    val accepted: Boolean,
    val url: String,
    val vin: String,
    val market: String?
)
