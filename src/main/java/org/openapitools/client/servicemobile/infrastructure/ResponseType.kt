package org.openapitools.client.servicemobile.infrastructure

/** An enumeration of broad HTTP response categories. */
enum class ResponseType {
    /**
     * The declaration order is not status-code order, so do not rely on ordinal.
     */
    Success, Informational, Redirection, ClientError, ServerError
}
