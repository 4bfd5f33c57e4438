/*
 * Wraps a single pcid string in a data object.
 */
package com.galrebex.fenritix.data.lanvezo

import androidx.annotation.Keep

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
internal data class LanveZoPCIDDto(
    val pcid: String,
)
