/*
 * Serializable settings holding a token, a channel and a base URL, plus boolean switches named for
 * kinds of upload.
 */
package com.galrebex.featureflags.features.slackdrop

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SlackDropConfiguration(
    val token: String,
    val channel: String,
    @SerialName("baseurl")
    val baseUrl: String,
    val allowUserInformationUpload: Boolean,
    val allowDebugLogsUpload: Boolean,
    val allowDeviceAndBuildInformationUpload: Boolean,
    val allowCarInformationUpload: Boolean,
    val allowVINUpload: Boolean,
)
