/*
 * Groups email and phone contact data, each a PersonContactDto, and has no posting key.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep

@Keep
data class ContactDetailsComponentDto(
    override val id: String,
    val required: Boolean,
    val email: PersonContactDto,
    val phone: PersonContactDto,
) : ComponentDto
