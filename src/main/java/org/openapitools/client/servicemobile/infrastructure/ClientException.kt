/*
 * Unchecked exception type for client-side failures, with or without a message.
 */
package org.openapitools.client.servicemobile.infrastructure

open class ClientException : RuntimeException {
    constructor() : super()

    constructor(message: String) : super(message)

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
