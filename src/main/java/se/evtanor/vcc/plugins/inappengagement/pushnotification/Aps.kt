package se.evtanor.vcc.plugins.inappengagement.pushnotification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The "aps" part of an engagement push: the alert it shows.
 */
@Keep
data class Aps(
    @SerializedName("alert") val alert: Alert?
)
