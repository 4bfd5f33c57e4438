package se.evtanor.vcc.servicebooking.api.source.xtime.model

import com.google.gson.annotations.SerializedName

/**
 * An error body from the service. type is var, so a caller can set it from the HTTP status after
 * parsing.
 */
data class Problem(
    @field:SerializedName("type") var type: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("status") val status: Int? = null,
    @field:SerializedName("detail") val detail: String? = null,
    @field:SerializedName("instance") val instance: String? = null,
    @field:SerializedName("requiredDocumentUris") val requiredDocumentUris: List<String>? = null
)
