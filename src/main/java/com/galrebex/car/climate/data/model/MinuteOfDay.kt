/*
 * Wraps a minute count that is checked on construction: 0 through 1440 pass, and 1441 throws.
 */
package com.galrebex.car.climate.data.model

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class MinuteOfDay(val minute: Int) {

    init {
        require(minute in 0..1440)
    }
}
