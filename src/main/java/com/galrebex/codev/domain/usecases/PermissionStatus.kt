/*
 * Outcome of a camera permission request passed to callbacks.
 */
package com.galrebex.codev.domain.usecases

enum class PermissionStatus {
    GRANTED, DENIED, DENIED_PENDING_REQUEST_RATIONALE
}
