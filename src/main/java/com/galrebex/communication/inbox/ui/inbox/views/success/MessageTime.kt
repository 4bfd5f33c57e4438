/*
 * Pairs a displayed time with its accessibility description, defaulting to the same text.
 */
package com.galrebex.communication.inbox.ui.inbox.views.success

data class MessageTime(val formattedTime: String, val contentDescription: String) {
    constructor(formattedTime: String) : this(formattedTime, formattedTime)
}
