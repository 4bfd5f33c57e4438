package com.galrebex.car.software.ui.utils

/**
 * Status of OTA requests.
 */
enum class OtaRequestsStatus {
    NONE,

    SUCCESS,

    ERROR,

    /**
     * Kept apart from ERROR so callers can tell a missing connection from other failures.
     */
    NO_INTERNET,
}
