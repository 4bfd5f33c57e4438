/*
 * Serializable purchase payload, visible only within its module, listing items with an optional
 * transaction id.
 */
package com.galrebex.communication.api.analytics.models

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiPurchaseData(
    val items: List<ApiItem>,
    val transactionId: String?
)
