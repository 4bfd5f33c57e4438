/*
 * Wraps a vehicle identification number and rejects any value that is not exactly 17 characters
 * with IllegalArgumentException.
 */
package com.galrebex.car.information.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class Vin(val value: String) {
    init {
        require(value.length == 17) { "VIN must be 17 characters long. value: $value" }
    }

    companion object {
        /**
         * The dummy text is 17 characters, so it passes the length check.
         */
        private val DUMMY = Vin("THIS_IS_DUMMY_VIN")

        val dummy: Vin
            get() {
                return DUMMY
            }

        /**
         * Turns the constructor's length failure into null.
         */
        @Deprecated("")
        fun parseOrNull(vin: String): Vin? = runCatching { Vin(vin) }.getOrNull()
    }
}
