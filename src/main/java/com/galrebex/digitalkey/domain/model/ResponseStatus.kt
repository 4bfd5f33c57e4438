/*
 * Three outcome states: success, error, or still in progress.
 */
package com.galrebex.digitalkey.domain.model

enum class ResponseStatus {
    SUCCESS,
    ERROR,
    IN_PROGRESS
}
