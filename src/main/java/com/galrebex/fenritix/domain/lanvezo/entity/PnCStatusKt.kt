/*
 * Gives two views of a PnCStatus: whether it is an error and the label sent to analytics. Errors
 * are UNKNOWN plus the two failure states. Because UNKNOWN counts, a LanveZoStatusResponse left at
 * its default status reports an error. A fresh EnumSet is built on each read of hasPnCError.
 */
package com.galrebex.fenritix.domain.lanvezo.entity

import java.util.EnumSet

/**
 * Whether this [PnCStatus] indicates an error.
 */
val PnCStatus.hasPnCError: Boolean
    get() = this in EnumSet.of(
        PnCStatus.UNKNOWN,
        PnCStatus.CERTIFICATE_DELIVERY_FAILED,
        PnCStatus.PROVISIONING_FAILED,
    )

/**
 * Values reported to analytics for each [PnCStatus].
 */
fun PnCStatus.toAnalyticsStatus(): String =
    when (this) {
        // The when has no else branch, so a new PnCStatus entry won't compile until it gets a
        // label here.
        PnCStatus.UNKNOWN -> ""
        PnCStatus.PNC_AVAILABLE -> "available"
        PnCStatus.PROVISIONING_IN_PROGRESS -> "processing"
        PnCStatus.CERTIFICATE_DELIVERY_PENDING -> "cert delivery pending"
        PnCStatus.CERTIFICATE_DELIVERY_FAILED -> "cert delivery failed"
        PnCStatus.PNC_UNAVAILABLE -> "not available"
        PnCStatus.CERTIFICATE_INSTALLED -> "active"
        PnCStatus.PROVISIONING_FAILED -> "provisioning failed"
    }
