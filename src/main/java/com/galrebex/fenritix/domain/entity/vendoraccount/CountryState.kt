/*
 * Holds one country state's code, display name and its list of city names.
 */
package com.galrebex.fenritix.domain.entity.vendoraccount

data class CountryState(
    val code: String,
    val name: String,
    val cities: List<String>,
)
