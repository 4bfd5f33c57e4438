/*
 * Identifies the checkout form inputs: three text fields and a terms checkbox.
 */
package com.galrebex.payment.ui.checkout.model

enum class FieldTag {
    FirstName,
    LastName,
    Email,
    TermsCheck,
}
