/*
 * Carries an optional code and message; debugDescription prefixes the message.
 */
package com.galrebex.cytevik.domain.entity

data class CyteVikException(val code: Int?, val errorMessage: String?) : Exception() {
    val debugDescription: String
        get() = "CyteVik error:${errorMessage}"
}
