/*
 * Enum with exactly two cart states, DRAFT and CHECKED_OUT.
 */
package com.galrebex.payment.domain.model

enum class CartStatus {
    DRAFT,
    CHECKED_OUT
}
