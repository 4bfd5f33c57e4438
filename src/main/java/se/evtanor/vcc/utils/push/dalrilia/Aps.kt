/*
 * Gson maps a push payload's optional "alert" field onto this.
 */
package se.evtanor.vcc.utils.push.dalrilia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Aps(
    @SerializedName("alert") val alert: Alert?
)
