package com.galrebex.servicebooking.domain.types

/**
 * Standalone sealed hierarchy, not a BaseVariant, with two singleton subtypes.
 */
sealed class ExtraVariant {
    object ExtraFirst : ExtraVariant()
    object ExtraSecond : ExtraVariant()
}
