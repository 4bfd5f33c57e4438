/*
 * Status of a message in the notification center cache, declared as UNSEEN, SEEN, CLICKED.
 */
package com.galrebex.notification.center.domain.cache

internal enum class MessageState {
    UNSEEN,
    SEEN,
    CLICKED,
}
