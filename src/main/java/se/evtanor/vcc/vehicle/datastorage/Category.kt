/*
 * Three categories, with a parser that falls back instead of failing.
 */
package se.evtanor.vcc.vehicle.datastorage

enum class Category {

    UNASSIGNED,
    PERSONAL,
    BUSINESS,
    ;

    companion object {
        /**
         * Matches text regardless of case, so "business" gives BUSINESS; null or unmatched text
         * gives UNASSIGNED.
         */
        fun parse(category: String?): Category {
            return when (category?.uppercase()) {
                "UNASSIGNED" -> UNASSIGNED
                "PERSONAL" -> PERSONAL
                "BUSINESS" -> BUSINESS
                else -> UNASSIGNED
            }
        }
    }

}
