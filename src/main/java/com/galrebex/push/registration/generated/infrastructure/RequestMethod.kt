package com.galrebex.push.registration.generated.infrastructure

/**
 * The class specifies possible http request methods.
 *
 */
enum class RequestMethod {
    /**
     * Constant names are spelled exactly as the HTTP method names.
     */
    GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT
}
