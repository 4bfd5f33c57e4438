/*
 * Carries one email address, which defaults to an empty string.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep

@Keep
data class UpdateEmailDto(
    val email: String = ""
)
