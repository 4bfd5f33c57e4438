package ej

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of the privacy notice consent call (TermsAndConditionsApi.postStorePrivacyConsent): the
 * notice's id, version and market, for a brand, and whether the user actively consented.
 */
@Keep
data class PrivacyConsentRequest(
    @SerializedName("documentId")
    val documentId: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("market")
    val market: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("activeConsent")
    val activeConsent: Boolean,
)
