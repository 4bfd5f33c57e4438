/*
 * Serializable record of one widget dismissal: the priority level it was dismissed at and the
 * moment it happened, stored as an ISO-8601 string.
 */
package com.galrebex.utils.statuswidget.data.dto

import com.galrebex.utils.statuswidget.domain.entity.StatusWidgetPriorityLevel
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
internal data class StatusWidgetDismissDto(
    val priorityLevel: StatusWidgetPriorityLevel,
    @Serializable(with = InstantIso8601Serializer::class)
    val dismissedAt: Instant,
)
