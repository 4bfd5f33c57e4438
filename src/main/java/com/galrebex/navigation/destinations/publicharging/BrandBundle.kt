/*
 * Serializable brand entry with a name and code; selected is mutable, so toggling it changes the
 * entry's equality and hash code.
 */
package com.galrebex.navigation.destinations.publicharging

import kotlinx.serialization.Serializable

@Serializable
data class BrandBundle(
    val name: String,
    val code: String,
    var selected: Boolean,
)
