/*
 * Carries an HTTP status code as a serializable, throwable exception.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BradeRelErrorDto(
    val httpCode: Int
): Exception()
