package com.galrebex.digitalkey.domain.model

/**
 * Represents the OEM of the specific device.
 */
enum class DeviceOEM {
    APPLE,
    GOOGLE,
    SAMSUNG,
    HUAWEI,
    XIAOMI,
    VIVO,
    OPPO,
    UNKNOWN
}
