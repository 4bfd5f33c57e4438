/*
 * Holds one consented document as Gson reads it from JSON, with the timestamp kept as raw text.
 */
package com.galrebex.termsandconditionsapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Keep stops code shrinking from renaming these fields, which Gson fills by reflection.
 */
@Keep
data class ConsentedDocument(
    @SerializedName("documentId")
    val documentId: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("market")
    val market: String,
    @SerializedName("availableLanguages")
    val availableLanguages: ArrayList<String>,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("timestamp")
    val timestamp: String
)
