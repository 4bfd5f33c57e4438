/*
 * Serializable heading and body pair for one guide section.
 */
package se.evtanor.vcc.plugins.inappengagement.core.inappmessage

import java.io.Serializable

data class UserGuideSection(
    val heading: String,
    val body: String
) : Serializable {

    /**
     * Both fields must be non-blank.
     */
    val isValid: Boolean
        get() = heading.isNotBlank() && body.isNotBlank()
}
