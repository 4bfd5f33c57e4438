package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

/**
 * Deployment types to specify how to handle messaging through SMI.
 */
@JsonClass(generateAdapter = false)
enum class DeploymentType {
    /**
     * Matched by name, so the JSON string must read exactly "Mobile".
     */
    Mobile
}
