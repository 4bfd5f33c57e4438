package se.evtanor.vcc.servicebooking.api.source.xtime.model

import com.google.gson.annotations.SerializedName

/**
 * Consent status and the documents required for consent.
 */
data class ConsentStatus(
    @SerializedName("hasConsented") val hasConsented: Boolean,
    @SerializedName("requiredDocumentUris") val requiredDocumentUris: List<String>,
)
