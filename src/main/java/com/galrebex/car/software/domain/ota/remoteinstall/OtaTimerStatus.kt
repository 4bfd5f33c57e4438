package com.galrebex.car.software.domain.ota.remoteinstall

/**
 * Status of an OTA installation timer: not relevant [IDLE], install later [SCHEDULED] or install now [INSTALL].
 */
enum class OtaTimerStatus {
    /**
     * Declaration order fixes the ordinals, and reordering changes any ordinal-based mapping.
     */
    IDLE,
    SCHEDULED,
    INSTALL,
}
