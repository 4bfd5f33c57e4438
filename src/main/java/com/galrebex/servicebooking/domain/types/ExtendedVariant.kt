package com.galrebex.servicebooking.domain.types

/**
 * Defines two singleton subtypes of BaseVariant, both covered by exhaustive `when` checks.
 */
sealed class ExtendedVariant : BaseVariant() {
    object ExtendedFirst : ExtendedVariant()
    object ExtendedSecond : ExtendedVariant()
}
