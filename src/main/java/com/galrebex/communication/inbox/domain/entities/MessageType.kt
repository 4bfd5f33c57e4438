/*
 * Lists two kinds of inbox message: standard and warning.
 */
package com.galrebex.communication.inbox.domain.entities

enum class MessageType {
    STANDARD,
    WARNING,
}
