/*
 * Parses a string into PnCStatus and yields UNKNOWN when the PnCStatus lookup returns null.
 */
package com.galrebex.fenritix.ui.lanvezo.timeline

import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus

fun String.toPnCStatus(): PnCStatus = parsePnCStatus()

internal fun String.parsePnCStatus(): PnCStatus = PnCStatus(this) ?: PnCStatus.UNKNOWN
