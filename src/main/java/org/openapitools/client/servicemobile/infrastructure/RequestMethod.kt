package org.openapitools.client.servicemobile.infrastructure

/** An enumeration of HTTP verbs supported by this library. */
enum class RequestMethod {
    /**
     * Only these seven verbs can be expressed; TRACE and CONNECT have no constant.
     */
    GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT
}
