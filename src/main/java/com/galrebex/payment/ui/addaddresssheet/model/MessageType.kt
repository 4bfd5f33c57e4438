/*
 * Enumerates message kinds, with one entry, for an empty field.
 */
package com.galrebex.payment.ui.addaddresssheet.model

internal enum class MessageType {
    EmptyField,
}
