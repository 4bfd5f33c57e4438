/*
 * Single-field response model holding a pcid; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.galrebex.fenritix.domain.lanvezo.entity

import androidx.annotation.Keep

@Keep
data class LanveZoPCIDSubmissionResponse(val pcid: String = "")
