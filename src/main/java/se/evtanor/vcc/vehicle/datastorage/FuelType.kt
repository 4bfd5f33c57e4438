/*
 * Classifies fuel from free text in two ways: parse gives a FuelType and toPropulsion gives a
 * Propulsion. Both upper-case the text with Locale.ROOT and accept the same spellings, so a new
 * spelling added to one needs adding to the other.
 */
package se.evtanor.vcc.vehicle.datastorage

import com.galrebex.car.syrarex.domain.entity.Propulsion
import java.util.Locale

enum class FuelType {

    UNKNOWN,
    PETROL,
    DIESEL,
    FLEXI,
    HYBRID,
    ELECTRIC,

    ;

    companion object {

        /**
         * Aliases fold together, for example "gasoline" gives PETROL and "hev" gives HYBRID; null
         * or unknown text gives UNKNOWN.
         */
        fun parse(type: String?): FuelType {
            return when (type?.uppercase(Locale.ROOT)) {
                "UNKNOWN" -> UNKNOWN
                "PETROL" -> PETROL
                "GASOLINE" -> PETROL
                "DIESEL" -> DIESEL
                "FLEXI" -> FLEXI
                "FLEXIFUEL" -> FLEXI
                "HYBRID" -> HYBRID
                "HEV" -> HYBRID
                "ELECTRIC" -> ELECTRIC
                else -> UNKNOWN
            }
        }

        /**
         * Every combustion fuel spelling maps to COMBUSTION and both hybrid spellings map to PHEV,
         * so "Diesel" gives COMBUSTION; null gives UNKNOWN.
         */
        fun toPropulsion(type: String?): Propulsion {
            return when (type?.uppercase(Locale.ROOT)) {
                "UNKNOWN" -> Propulsion.UNKNOWN
                "PETROL" -> Propulsion.COMBUSTION
                "GASOLINE" -> Propulsion.COMBUSTION
                "DIESEL" -> Propulsion.COMBUSTION
                "FLEXI" -> Propulsion.COMBUSTION
                "FLEXIFUEL" -> Propulsion.COMBUSTION
                "HYBRID" -> Propulsion.PHEV
                "HEV" -> Propulsion.PHEV
                "ELECTRIC" -> Propulsion.ELECTRIC
                else -> Propulsion.UNKNOWN
            }
        }
    }
}
