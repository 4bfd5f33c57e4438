/*
 * Names factory reset variants. Parsing returns the constant whose name equals the input exactly.
 * Null or unmatched text yields defaultValue, which defaults to FACTORY_RESET_NONE.
 */
package com.galrebex.car.information.domain.entity

enum class FactoryResetType {
    FACTORY_RESET_MCA_SENSUS,
    FACTORY_RESET_SPA_CMA_SENSUS,
    FACTORY_RESET_ONE_HMI,
    FACTORY_RESET_GEELY_ANDROID,
    FACTORY_RESET_NONE;

    companion object {
        fun fromStringOrDefault(value: String?, defaultValue: FactoryResetType = FACTORY_RESET_NONE): FactoryResetType {
            return entries.firstOrNull { it.toString() == value } ?: defaultValue
        }
    }
}
