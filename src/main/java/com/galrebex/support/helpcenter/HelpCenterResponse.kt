package com.galrebex.support.helpcenter

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class HelpCenterResponse(
    /**
     * The help-center URL returned by the API.
     */
    val url: String?,
)
