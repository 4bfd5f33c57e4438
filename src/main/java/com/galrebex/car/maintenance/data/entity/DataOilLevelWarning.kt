package com.galrebex.car.maintenance.data.entity

/** Possible values for engine oil level warning. */
enum class DataOilLevelWarning {
    OIL_LEVEL_WARNING_UNSPECIFIED,
    OIL_LEVEL_WARNING_NO_WARNING,
    /**
     * SERVICE_REQUIRED stands apart from the TOO_LOW and TOO_HIGH level readings.
     */
    OIL_LEVEL_WARNING_SERVICE_REQUIRED,
    OIL_LEVEL_WARNING_TOO_LOW,
    OIL_LEVEL_WARNING_TOO_HIGH,
}
