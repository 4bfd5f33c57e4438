/*
 * Holds a push alert's title and body as parsed by Gson. isValid accepts an alert whenever its
 * body is non-null, whatever the title.
 */
package se.evtanor.vcc.plugins.inappengagement.pushnotification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Alert(
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
) {

    fun isValid(): Boolean {

        if (null == body) {
            return false
        }

        return true
    }
}
