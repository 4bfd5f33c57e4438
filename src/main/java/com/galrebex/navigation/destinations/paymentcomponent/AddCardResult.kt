/*
 * Serializable enum of three card outcomes, encoded by constant name by default, so renaming a
 * constant changes its encoded value.
 */
package com.galrebex.navigation.destinations.paymentcomponent

import kotlinx.serialization.Serializable

@Serializable
enum class AddCardResult {
    Completed,
    Failed,
    GeneralError
}
