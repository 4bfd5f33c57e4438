/*
 * Action links with a required manage URL and an optional claim URL.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
internal data class CtaLinksDto(
    val manageUrl: String,
    val claimUrl: String?
)
