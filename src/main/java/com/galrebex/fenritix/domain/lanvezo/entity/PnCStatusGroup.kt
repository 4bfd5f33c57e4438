/*
 * Groups PnCStatus values into named sets so callers can check membership; for example,
 * PROCESSING_ACTIVATION is in ProcessingGroup.values.
 */
package com.galrebex.fenritix.domain.lanvezo.entity

import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusInfoResponse.PnCStatus

sealed class PnCStatusGroup {
    object NonActiveGroup : PnCStatusGroup() {
        val values = setOf(PnCStatus.UNKNOWN_PCID, PnCStatus.AVAILABLE)
    }

    /**
     * Statuses in neither set, such as PNC_ACTIVE or UNKNOWN, belong to no group here.
     */
    object ProcessingGroup : PnCStatusGroup() {
        val values =
            setOf(
                PnCStatus.PROCESSING_NEW_CONTRACT,
                PnCStatus.PROCESSING_AVAILABILITY,
                PnCStatus.PROCESSING_ACTIVATION
            )
    }
}
