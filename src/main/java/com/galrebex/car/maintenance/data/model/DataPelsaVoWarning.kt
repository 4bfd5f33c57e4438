package com.galrebex.car.maintenance.data.model

/**
 * Tyre pressure warning data point.
 */
enum class DataPelsaVoWarning {
    // The default warning state.
    TYRE_PRESSURE_WARNING_UNSPECIFIED,
    
    /**
     * Tyre pressure is OK.
     */
    TYRE_PRESSURE_WARNING_NO_WARNING,
    
    /**
     * Very low pressure has its own state, apart from low pressure.
     */
    TYRE_PRESSURE_WARNING_VERY_LOW_PRESSURE,
    
    TYRE_PRESSURE_WARNING_LOW_PRESSURE,
    TYRE_PRESSURE_WARNING_HIGH_PRESSURE
}
