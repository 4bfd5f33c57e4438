/*
 * Unchecked exception, with or without a message.
 */
package org.openapitools.client.vocsubscriptionmobile.infrastructure

open class ClientException : RuntimeException {

    constructor(): super()
    constructor(message: String): super(message)

    companion object {
        // Pins the serialized form's version.
        private const val serialVersionUID: Long = 123
    }
}
