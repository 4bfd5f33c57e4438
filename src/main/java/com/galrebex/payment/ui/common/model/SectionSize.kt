/*
 * Enum of three constants, TwoRows, ThreeRows and FourRows, with ordinals 0 to 2.
 */
package com.galrebex.payment.ui.common.model

enum class SectionSize {
    TwoRows,
    ThreeRows,
    FourRows,
}
