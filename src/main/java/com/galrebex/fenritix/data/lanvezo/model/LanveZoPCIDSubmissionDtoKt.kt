/*
 * Maps the pcid payload to its domain response entity.
 */
package com.galrebex.fenritix.data.lanvezo.model

import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoPCIDSubmissionResponse

fun LanveZoPCIDSubmissionDto.toEntity(): LanveZoPCIDSubmissionResponse {
    // A null pcid becomes an empty string.
    return LanveZoPCIDSubmissionResponse(
        pcid = this.pcid ?: ""
    )
}
