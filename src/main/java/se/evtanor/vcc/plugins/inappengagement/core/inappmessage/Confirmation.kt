/*
 * Serializable title and message pair; data class gives value equality.
 */
package se.evtanor.vcc.plugins.inappengagement.core.inappmessage

import java.io.Serializable

data class Confirmation(
    val title: String,
    val message: String
) : Serializable
