package app.util

/**
 * These throw ArithmeticException on overflow instead of wrapping around.
 */
fun Long.addExact(y: Long): Long
{
    val result: Long = java.lang.Math.addExact(this, y);
    return result;
}

fun Int.multiplyExact(y: Int): Int
{
    val result: Int = java.lang.Math.multiplyExact(this, y)
    return result
}

fun Long.multiplyExact(y: Long): Long
{
    val result: Long = java.lang.Math.multiplyExact(this, y)
    return result
}
