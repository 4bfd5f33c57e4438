/*
 * Stores an enum in a Bundle as its ordinal, writing -1 when the value is null.
 */
package app.extensions

import android.os.Bundle

fun <T : Enum<T>> Bundle.putEnum(key: String, value: T?)
{
    val oIndex: Int = value?.ordinal ?: -1;
    putInt(key, oIndex)
}
