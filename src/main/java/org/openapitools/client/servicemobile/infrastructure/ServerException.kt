/*
 * Unchecked exception type for server-side failures, with or without a message.
 */
package org.openapitools.client.servicemobile.infrastructure

open class ServerException : RuntimeException {
    constructor() : super()

    constructor(message: String) : super(message)

    companion object {
        private const val serialVersionUID: Long = 456
    }
}
