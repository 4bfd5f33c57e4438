/*
 * Defines two singleton subtypes of BaseVariant, so exhaustive `when` checks cover both.
 */
package com.galrebex.servicebooking.domain.types

sealed class AlternateVariant : BaseVariant() {
    object AlternateFirst : AlternateVariant()
    object AlternateSecond : AlternateVariant()
}
