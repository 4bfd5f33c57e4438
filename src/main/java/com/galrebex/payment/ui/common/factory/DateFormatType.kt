/*
 * Enum of two constants, Rounded (ordinal 0) and Exact (ordinal 1).
 */
package com.galrebex.payment.ui.common.factory

enum class DateFormatType {
    Rounded,
    Exact,
}
