/*
 * Wraps a Double and rejects values outside 0 to 100 inclusive at construction.
 */
package model2

@JvmInline
public value class Percentage(public val fraction: Double) {
    init {
        require(fraction in 0.0..100.0)
    }

    companion object
}
