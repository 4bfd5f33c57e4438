/*
 * Defines engine kinds and turns a stored string back into one, with a fallback default.
 */
package com.galrebex.widget.range.domain.entity

enum class WidgetEngineType {
    PETROL,
    DIESEL,
    PETROL_HYBRID,
    DIESEL_HYBRID,
    ELECTRIC,
    NONE;

    companion object {
        fun findOrDefault(value: String?, defaultValue: WidgetEngineType = NONE) : WidgetEngineType {
            entries.forEach { engineType ->
                if(engineType.toString() == value) {
                    return engineType
                }
            }
            return defaultValue
        }
    }
}
