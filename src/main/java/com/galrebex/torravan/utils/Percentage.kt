package com.galrebex.torravan.utils

/**
 * A simple wrapper class for Ints that act as percentages.
 * Throws [IllegalArgumentException] if used outside of [0, 100].
 */
@JvmInline
value class Percentage(
    val value: Int,
) {
    init {
        // Both bounds are inclusive, so 0 and 100 pass and 101 throws.
        require(value in 0..100)
    }
}

/**
 * The whole-number percentage [value], checked to lie in [0, 100] like [Percentage].
 */
fun percentageOf(value: Int): Int = Percentage(value).value
