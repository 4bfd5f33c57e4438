package com.galrebex.car.software.domain.ota.installation

/**
 * Type for OTA installation. It can be start of install or Installation completed
 */
enum class OtaInstallationStatusType {
    /**
     * Declared first, UNKNOWN has ordinal zero; it means neither started nor completed.
     */
    UNKNOWN,
    COMPLETED,
    STARTED,
}
