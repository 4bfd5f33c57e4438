package com.galrebex.payment.ui.customerdetailsheet.model

/**
 * Types of validation messages that can be shown for the customer details form.
 */
enum class MessageType {
    /**
     * Adding an entry makes any exhaustive when expression over this enum fail to compile.
     */
    EmptyField,
    InvalidEmail,
}
