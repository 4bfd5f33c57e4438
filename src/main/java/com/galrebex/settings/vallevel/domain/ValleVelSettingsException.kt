/*
 * An exception that carries a title and a message; its message property joins them as "title:
 * message".
 */
package com.galrebex.settings.vallevel.domain

class ValleVelSettingsException(
    val errorTitle: String,
    val errorMessage: String
) : Exception() {
    override val message: String
        get() = "$errorTitle: $errorMessage"
}
