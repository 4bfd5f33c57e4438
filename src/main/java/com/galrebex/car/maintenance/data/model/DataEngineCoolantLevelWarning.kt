package com.galrebex.car.maintenance.data.model

/**
 * Engine coolant level warning data point.
 */
enum class DataEngineCoolantLevelWarning {
    // The default warning state.
    ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED,
    // Engine coolant level is OK.
    ENGINE_COOLANT_LEVEL_WARNING_NO_WARNING,
    // Engine coolant level is too low.
    ENGINE_COOLANT_LEVEL_WARNING_TOO_LOW
}
