/*
 * Session record with an id plus start and end OffsetDateTime values.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime

/**
 * The Contextual fields need an OffsetDateTime serializer registered in the serializers module at
 * runtime.
 */
@Serializable
public data class EmbeddedSessionPostRequestSession(
    val id: String,
    @Contextual
    val start: OffsetDateTime,
    @Contextual
    val end: OffsetDateTime
)
