/*
 * Maps string identifiers of home promo variants to enum constants, falling back to DEFAULT.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.templates.promobanner

enum class HomePromoVariant(val str: String) {
    DEFAULT("default"),
    VARIANT_1902_VISUAL_B("variant_1902_visual_b"),
    VARIANT_1903_TEXTONLY_A("variant_1903_textOnly_a"),
    VARIANT_1903_PLUSIMAGE_B("variant_1903_plusImage_b"),
    VARIANT_1903_PLUSICON_C("variant_1903_plusIcon_c");

    companion object {
        private val map = values().associateBy(HomePromoVariant::str)
        /**
         * Lookup is exact and case-sensitive, so an unknown or differently cased string yields
         * DEFAULT, never null.
         */
        fun fromValue(value: String) = map[value] ?: DEFAULT
    }
}
