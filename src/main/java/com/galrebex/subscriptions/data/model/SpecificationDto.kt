/*
 * Holds one name and value pair from a variant's specifications list; either part may be null.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class SpecificationDto(
    val name: String?,
    val value: String?,
)
