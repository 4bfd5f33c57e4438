/*
 * Enumerates six notification kinds, covering typing, connection errors, readiness and
 * conversation state changes.
 */
package com.galrebex.presentation.support.domain

import androidx.annotation.Keep

@Keep
enum class NotificationType {
    Typing,
    ConversationEnd,
    ConnectionError,
    ConversationActivated,
    ConversationInactivated,
    Ready
}
