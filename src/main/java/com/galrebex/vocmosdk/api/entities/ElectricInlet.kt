/*
 * Describes a vehicle's charge inlet by its type plus a minimum and maximum charge current. Each
 * InletType supplies its own current limits through InletCurrentLimit. Every type sets a maximum,
 * while only NONE overrides the minimum; the others use the interface default of 6. The
 * companion's invoke looks up a type from its raw string.
 */
package com.galrebex.vocmosdk.api.entities

data class ElectricInlet(val type: InletType, val minChargeCurrent: Int, val maxChargeCurrent: Int) {
    enum class InletType(val rawValue: String) : InletCurrentLimit {
        NONE("NONE") {
            override fun maxChargeCurrent(): Int {
                return DEFAULT_CHARGE_AMPERAGE
            }

            // NONE returns 6 here, the same as the interface default, so both of its limits are 6.
            override fun minChargeCurrent(): Int {
                return DEFAULT_CHARGE_AMPERAGE
            }
        },
        /**
         * Has no minChargeCurrent override, so its limits run from 6 (the interface default) to
         * 48.
         */
        CCS_TYPE_1("CCS_TYPE_1") {
            override fun maxChargeCurrent(): Int {
                return CCS_TYPE_1_CHARGE_AMPERAGE
            }
        },
        CCS_TYPE_2("CCS_TYPE_2") {
            override fun maxChargeCurrent(): Int {
                return CCS_TYPE_2_CHARGE_AMPERAGE
            }
        },
        GB_T("GB_T") {
            override fun maxChargeCurrent(): Int {
                return GB_T_CHARGE_AMPERAGE
            }
        },
        CHADEMO_AND_TYPE_1("CHADEMO_AND_TYPE_1") {
            override fun maxChargeCurrent(): Int {
                return CHADEMO_AND_TYPE_1_CHARGE_AMPERAGE
            }
        };

        companion object {
            /**
             * The companion constants are private, so the enum entries' bodies are the only code
             * that reads them.
             */
            private const val DEFAULT_CHARGE_AMPERAGE: Int = 6
            private const val CCS_TYPE_1_CHARGE_AMPERAGE: Int = 48
            private const val CCS_TYPE_2_CHARGE_AMPERAGE: Int = 32
            private const val GB_T_CHARGE_AMPERAGE: Int = 32
            private const val CHADEMO_AND_TYPE_1_CHARGE_AMPERAGE: Int = 48

            /**
             * Matches rawValue exactly and case-sensitively, and returns null for unknown text
             * instead of throwing. For example, InletType("CCS_TYPE_2") gives CCS_TYPE_2, while
             * InletType("ccs_type_2") gives null.
             */
            operator fun invoke(rawValue: String): InletType? = values().find { it.rawValue == rawValue }
        }
    }
}
