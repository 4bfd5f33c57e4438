package com.galrebex.car.maintenance.data.model

/**
 * Oil level warning data point.
 */
enum class DataOilLevelWarning {
    // The default warning state.
    OIL_LEVEL_WARNING_UNSPECIFIED,
    // Oil level is OK.
    OIL_LEVEL_WARNING_NO_WARNING,
    /**
     * Oil needs service, which is separate from the too-low and too-high level states below.
     */
    OIL_LEVEL_WARNING_SERVICE_REQUIRED,
    OIL_LEVEL_WARNING_TOO_LOW,
    OIL_LEVEL_WARNING_TOO_HIGH
}
