/*
 * Formatter variant that stores an Int extractor, a zero-padding width and a nullable width
 * threshold; init rejects any width outside 0..9 with IllegalArgumentException.
 */
package formatting

class NumberFormatter<T>(val number: (T) -> Int, val zeroPadding:Int, val outputPlusOnExceededWidth: Int?) : Formatter<T> {
    init {
        require(zeroPadding >= 0) {
            "The minimum number of digits ($zeroPadding) is negative"
        }

        require(zeroPadding <= 9) {
            "The minimum number of digits ($zeroPadding) exceeds the length of an Int"
        }
    }
}
