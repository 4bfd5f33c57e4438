package se.evtanor.vcc.plugins.inappengagement.pushnotification

import androidx.annotation.Keep

@Keep
data class Alert(
    @tc.c_2("title") val title: String?,
    @tc.c_2("body") val body: String?,
) {

    /**
     * Only the body is required; a null title still counts as valid.
     */
    fun isValid(): Boolean {

        if (null == body) {
            return false
        }

        return true
    }
}
