/*
 * A serializable integer width and height, compared by value.
 */
package se.evtanor.vcc.common.model

import java.io.Serializable

data class Size(
    val width: Int,
    val height: Int,
): Serializable
