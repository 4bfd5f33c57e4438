/*
 * Models the alert part of a push payload as three nullable localization keys.
 */
package se.evtanor.vcc.utils.push.dalrilia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class from being stripped or renamed by code shrinking, because Gson fills its fields
 * by reflection.
 */
@Keep
data class Alert(
    @SerializedName("title-loc-key") val titlelocalizationKey: String?,
    @SerializedName("action-loc-key") val actionLocKey: String?,
    @SerializedName("loc-key") val descriptionLocalizationKey: String?
)
