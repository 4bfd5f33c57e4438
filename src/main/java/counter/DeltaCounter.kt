/*
 * Holds a mutable count; add() adds a signed delta and wraps on Int overflow.
 */
package counter

data class DeltaCounter(
    var count: Int = 0,
) {
    fun add(that: Int) {
        count += that
    }
}
