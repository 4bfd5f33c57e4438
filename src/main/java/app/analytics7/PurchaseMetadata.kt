/*
 * Event context for a purchase; an instance built without an explicit eventId gets a fresh random
 * UUID string.
 */
package app.analytics7

import java.util.UUID

data class PurchaseMetadata(
    val eventId: String = UUID.randomUUID().toString(),
    val deviceId: String? = null,
    val createdAt: String,
    val sessionId: String? = null,
    val sessionStartedAt: String? = null,
    val userId: String? = null,
)
