package com.galrebex.vocmosdk.api.entities

/**
 * requestStatus is a var, so one instance can be updated in place instead of copied.
 */
data class SolvezaRequestResponseMessage(var requestStatus: RequestStatus) {
    enum class RequestStatus(val rawValue: Int) {
        STATUS_UNDEFINED(0), STATUS_SUCCESS(1), STATUS_WARNING(2), STATUS_ERROR(3);

        companion object {
            // Throws NoSuchElementException when no constant has the given raw value.
            operator fun invoke(rawValue: Int): RequestStatus = values().first { it.rawValue == rawValue }
        }
    }
}
