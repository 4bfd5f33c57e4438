/*
 * Lists the service environments, each with its JSON name and matching string.
 */
package se.evtanor.vcc.hse.urgently.model

import com.google.gson.annotations.SerializedName

enum class UrgentlyEnvironment(val str: String) {
    @SerializedName("production")
    PRODUCTION("production"),

    @SerializedName("qa")
    QA("qa")
}
