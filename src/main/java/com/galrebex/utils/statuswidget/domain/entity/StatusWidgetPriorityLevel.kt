package com.galrebex.utils.statuswidget.domain.entity

import kotlinx.serialization.Serializable
import kotlin.time.Duration

/**
 * Priority of a dismissed status widget; stored with the dismissal (StatusWidgetDismissDto).
 */
@Serializable
enum class StatusWidgetPriorityLevel {
    Information,
    Warning,
    Critical,
    ;

    /**
     * How long a dismissal keeps a widget of this level hidden. No level's timeout is given in
     * the code, so a dismissal does not expire.
     */
    val dismissTimeout: Duration get() = Duration.INFINITE
}
