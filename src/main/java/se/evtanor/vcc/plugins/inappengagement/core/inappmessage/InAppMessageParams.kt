/*
 * Serializable message id with optional template name; equality compares both.
 */
package se.evtanor.vcc.plugins.inappengagement.core.inappmessage

import java.io.Serializable

data class InAppMessageParams(
    val id: String,
    val templateName: String = ""
): Serializable
