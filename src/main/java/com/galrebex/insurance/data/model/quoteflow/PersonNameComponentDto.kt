/*
 * Pairs first and last PersonNameDto parts under one component id and a shared required flag.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep

@Keep
data class PersonNameComponentDto(
    override val id: String,
    val required: Boolean,
    val firstName: PersonNameDto,
    val lastName: PersonNameDto
) : ComponentDto
