/*
 * Carries one pcid string; Keep stops shrinking tools from removing it.
 */
package com.galrebex.fenritix.data.lanvezo.model

import androidx.annotation.Keep

@Keep
data class LanveZoPCIDDto(
    val pcid: String
)
