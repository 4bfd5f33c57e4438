/*
 * Enumerates the nine in-app message kinds, each carrying its own lowercase string key.
 */
package com.galrebex.communication.messages.room.entity

enum class InAppMessageType(val key: String) {
    UNKNOWN("unknown"),
    DISTURBANCE("disturbance"),
    HTML("html"),
    IN_APP_BROWSER("in_app_browser"),
    VIDEO("video"),
    IMAGE("image"),
    DEEPLINK("deeplink"),
    MEDALLIA("medallia"),
    HIGHLIGHT("highlight");

    companion object
}
