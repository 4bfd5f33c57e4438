/*
 * Converts a keyed map of state DTOs into a list of domain CountryState entries.
 */
@file:JvmName("CountryStateDtoKt")

package com.galrebex.fenritix.data.model

import com.galrebex.fenritix.domain.entity.vendoraccount.CountryState

// Map keys are the state abbreviations.
fun Map<String, CountryStateDto>.toCountryStates(): List<CountryState> {
    // Each map entry yields one CountryState, so an empty map gives an empty list.
    return this.map { CountryState(code = it.key, name = it.value.stateName, cities = it.value.cities) }
}
