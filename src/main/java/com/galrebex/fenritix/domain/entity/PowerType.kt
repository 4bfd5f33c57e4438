package com.galrebex.fenritix.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class PowerType {
    AC, DC, NONE;

    companion object {
        // Unknown values map to NONE instead of throwing
        fun parseValue(value: String): PowerType =
            runCatching { PowerType.valueOf(value) }.getOrDefault(NONE)
    }
}
