/*
 * Wraps Math's exact arithmetic as extensions, which throw ArithmeticException on overflow instead
 * of wrapping around.
 */
package app.util

fun Long.addExact(y: Long): Long
{
    return java.lang.Math.addExact(this, y);
}

fun Int.multiplyExact(y: Int): Int
{
    return java.lang.Math.multiplyExact(this, y)
}

fun Long.multiplyExact(y: Long): Long
{
    return java.lang.Math.multiplyExact(this, y)
}
