package com.galrebex.push.registration.generated.infrastructure

import infrastructure.ApiResponse

/**
 * Thrown for server error responses. A missing statusCode stays -1 and a missing response stays
 * null.
 */
open class ServerException(
    message: String? = null,
    /**
     * The *optional* code (defaulted to `-1`) associated with the exception.
     */
    val statusCode: Int = -1,
    /**
     * The *optional* response associated with the exception.
     */
    val response: ApiResponse<*>? = null,
) : RuntimeException(message) {
    companion object {
        private const val serialVersionUID: Long = 456
    }
}
