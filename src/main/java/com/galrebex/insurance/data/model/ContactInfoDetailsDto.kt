/*
 * Contact info pair in which the general contact is required and the claim contact may be null.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
internal data class ContactInfoDetailsDto(
    val claim: ContactInfoDto?,
    val general: ContactInfoDto
)
