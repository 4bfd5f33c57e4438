package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

/**
 * Type of form being presented.
 */
@JsonClass(generateAdapter = false)
enum class FormType {
    /**
     * Matched by name, so the JSON must hold exactly "PreChat".
     */
    PreChat
}
