/*
 * Enumerates validation message kinds: empty field, invalid email, terms not accepted.
 */
package com.galrebex.payment.ui.checkout.model

enum class MessageType {
    EmptyField,
    InvalidEmail,
    TermsNotAccepted,
}
