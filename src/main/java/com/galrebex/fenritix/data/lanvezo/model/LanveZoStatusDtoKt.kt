/*
 * Turns the nullable status DTO into a domain response without nulls.
 */
package com.galrebex.fenritix.data.lanvezo.model

import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus

internal fun LanveZoStatusDto.toEntity(): LanveZoStatusResponse =

    LanveZoStatusResponse(
        status = this.status?.let{
            // Any non-null status, even a blank one, is passed through; only null yields UNKNOWN,
            // and a null pcid becomes empty.
            PnCStatus (it)
        } ?: PnCStatus.UNKNOWN,
        pcid = this.pcid ?: ""
    )
