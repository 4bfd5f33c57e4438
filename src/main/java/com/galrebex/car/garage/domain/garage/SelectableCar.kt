/*
 * Immutable selectable car entry: only id is required; details default to null, the three flags to
 * false.
 */
package com.galrebex.car.garage.domain.garage

data class SelectableCar(
    val id: String,
    val vin: String? = null,
    val nickname: String? = null,
    val model: String? = null,
    val modelYear: Int? = null,
    val isSelected: Boolean = false,
    val isLoading: Boolean = false,
    val isDisabled: Boolean = false,
)
