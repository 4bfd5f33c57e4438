/*
 * Lists three inbox message states: unseen, seen and clicked.
 */
package com.galrebex.communication.inbox.domain.cache

enum class MessageState {
    UNSEEN,
    SEEN,
    CLICKED,
}
