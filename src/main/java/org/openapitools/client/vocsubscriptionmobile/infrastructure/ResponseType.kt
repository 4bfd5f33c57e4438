/*
 * Enumerates five response categories, from success to server error.
 */
package org.openapitools.client.vocsubscriptionmobile.infrastructure

enum class ResponseType {
    Success,
    Informational,
    Redirection,
    ClientError,
    ServerError
}
