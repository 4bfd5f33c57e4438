/*
 * Wraps one nullable URL, and @Keep stops shrinking from removing or renaming it.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
internal data class InsuranceIDDResponseDto(
    val url: String?,
)
