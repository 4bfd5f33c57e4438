package com.galrebex.auth.domain

/**
 * This class is a representation of an exception whose error is not otherwise classified.
 * The message contains the error type, the message and the HTTP code.
 */
class UnknownException(message: String? = null, errorType: String? = null, val httpCode: Int? = null) :
    AuthenticationException(
        message = """
            ErrorType: $errorType
            Message: $message
            HTTP Code: $httpCode
        """.trimIndent()
    )
