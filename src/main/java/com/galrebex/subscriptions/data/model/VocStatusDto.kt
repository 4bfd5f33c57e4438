/*
 * Declared as a plain class, not a data class, so equality compares references; endDate may be
 * null.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
class VocStatusDto(
    val endDate: String?,
    val market: String,
)
