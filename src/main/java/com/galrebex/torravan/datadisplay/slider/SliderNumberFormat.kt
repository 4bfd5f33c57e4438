package com.galrebex.torravan.datadisplay.slider

/**
 * Defines how to format values of a slider.
 */
enum class SliderNumberFormat {
    /**
     * Use integers.
     */
    Integer,

    /**
     * Use one decimal digit.
     */
    DecimalOneDigit,

    /**
     * Use two decimal digits.
     */
    DecimalTwoDigit,
}
