package org.openapitools.client.vocsubscriptionmobile.infrastructure

/**
 * Provides enumerated HTTP verbs
 */
enum class RequestMethod {
    /**
     * Only these seven verbs can be represented. TRACE and CONNECT are not included.
     */
    GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT
}
