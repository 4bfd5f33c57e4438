/*
 * Floor modulo: -7.floorMod(3) lowers quotient -2 to -3, giving 2; divisor zero returns this.
 */
package app.util4

fun Int.floorMod(other: Int): Int {
    if (other == 0) {
        return this
    } else {
        var div: Int = div(other)
        if (xor(other) < 0 && div * other != this) {
            div--
        }
        return this - other * div
    }
}
