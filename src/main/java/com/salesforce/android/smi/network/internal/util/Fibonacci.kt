package com.salesforce.android.smi.network.internal.util

/**
 * Returns a fibonacci at position n
 */
@JvmOverloads
tailrec fun fibonacci(
    n: Int,
    a: Int = 0,
    b: Int = 1,
): Int = when (n) {
    // Example: fibonacci(5) steps through (1,1), (1,2), (2,3), (3,5) and returns 5.
    0 -> a
    1 -> b
    else -> fibonacci(n - 1, b, a + b)
}
