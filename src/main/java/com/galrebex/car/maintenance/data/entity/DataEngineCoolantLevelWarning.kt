package com.galrebex.car.maintenance.data.entity

/** Possible values for engine coolant level warning. */
enum class DataEngineCoolantLevelWarning {
    /**
     * UNSPECIFIED is a separate value from NO_WARNING; handle both explicitly.
     */
    ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED,
    ENGINE_COOLANT_LEVEL_WARNING_NO_WARNING,
    ENGINE_COOLANT_LEVEL_WARNING_TOO_LOW,
}
