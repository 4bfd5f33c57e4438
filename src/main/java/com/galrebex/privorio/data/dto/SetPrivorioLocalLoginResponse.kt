/*
 * Serializable response holding one token string, kept from code shrinking by @Keep.
 */
package com.galrebex.privorio.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SetPrivorioLocalLoginResponse(
    val token: String,
)
