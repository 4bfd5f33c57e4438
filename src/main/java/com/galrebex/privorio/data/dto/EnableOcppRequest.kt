/*
 * Serializable body holding one required enabled flag; @Keep stops shrinkers removing it.
 */
package com.galrebex.privorio.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class EnableOcppRequest(val enabled: Boolean)
