package ej

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of the terms of service consent call (TermsAndConditionsApi.postStoreConsent): the accepted
 * document's id, version and market, for a brand.
 */
@Keep
data class ConsentRequest(
    @SerializedName("documentId")
    val documentId: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("market")
    val market: String,
    @SerializedName("brand")
    val brand: String,
)
