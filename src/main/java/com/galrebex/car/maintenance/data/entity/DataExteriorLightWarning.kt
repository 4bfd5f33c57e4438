package com.galrebex.car.maintenance.data.entity

/** Possible values for exterior light warning. */
enum class DataExteriorLightWarning {
    EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    EXTERIOR_LIGHT_WARNING_NO_WARNING,
    /**
     * FAILURE, not a level reading, is the only warning value here.
     */
    EXTERIOR_LIGHT_WARNING_FAILURE,
}
