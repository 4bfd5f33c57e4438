package com.galrebex.push.registration.generated.infrastructure

/**
 * The class specifies possible http response types.
 *
 */
enum class ResponseType {
    /**
     * The when in sendTestPushResult must handle all five, so adding one breaks it.
     */
    Success, Informational, Redirection, ClientError, ServerError
}
