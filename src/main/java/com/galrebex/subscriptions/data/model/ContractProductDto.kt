/*
 * Holds the accepted and performed job counts for a contract product. Either count may be null.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class ContractProductDto(
    val jobsAccepted: Int?,
    val jobsPerformed: Int?
)
