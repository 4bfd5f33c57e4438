/*
 * Wraps an Int; construction throws IllegalArgumentException for zero or negatives.
 */
package badge

@JvmInline
internal value class PositiveInt(
    val value: Int,
) {
    init {
        require(value > 0)
    }
}
