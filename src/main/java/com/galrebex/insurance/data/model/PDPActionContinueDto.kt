/*
 * PDP action variant that carries only its identifier and no other data.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class PDPActionContinueDto(
    override val id: String,
): PDPActionDto
