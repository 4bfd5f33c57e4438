/*
 * Holds one code and message pair, both defaulting to empty strings.
 */
package com.galrebex.insurance.data.network.model

import androidx.annotation.Keep

@Keep
class DetailDto(
    val code: String = "",
    val message: String = "",
)
