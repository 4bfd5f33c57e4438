/*
 * Compares nullable primitive arrays by content through java.util.Arrays.equals, where two nulls
 * are equal and null never equals a non-null array. Also prints signed arrays as their unsigned
 * views, giving the text null for a null array.
 */
package app.util.unsigned

import java.util.Arrays

@ExperimentalUnsignedTypes
@JvmName("shortArrayContentEquals")
public inline fun ShortArray?.contentEquals(other: ShortArray?): kotlin.Boolean {
    return Arrays.equals(this, other)
}

@ExperimentalUnsignedTypes
@JvmName("intArrayContentEquals")
public inline fun IntArray?.contentEquals(other: IntArray?): kotlin.Boolean {
    return Arrays.equals(this, other)
}

@ExperimentalUnsignedTypes
@JvmName("byteArrayContentEquals")
public inline fun ByteArray?.contentEquals(other: ByteArray?): kotlin.Boolean {
    return Arrays.equals(this, other)
}

@ExperimentalUnsignedTypes
@JvmName("longArrayContentEquals")
public inline fun LongArray?.contentEquals(other: LongArray?): kotlin.Boolean {
    return Arrays.equals(this, other)
}

/**
 * Elements are read as unsigned, so [-1, 2] prints as [255, 2].
 */
@ExperimentalUnsignedTypes
public fun ubyteArrayToString(array: ByteArray?): String =
    array?.asUByteArray()?.joinToString(", ", "[", "]") ?: "null"

/**
 * An int of -1 prints as 4294967295.
 */
@ExperimentalUnsignedTypes
public fun uintArrayToString(array: IntArray?): String =
    array?.asUIntArray()?.joinToString(", ", "[", "]") ?: "null"

@ExperimentalUnsignedTypes
public fun ushortArrayToString(array: ShortArray?): String =
    array?.asUShortArray()?.joinToString(", ", "[", "]") ?: "null"

@ExperimentalUnsignedTypes
public fun ulongArrayToString(array: LongArray?): String =
    array?.asULongArray()?.joinToString(", ", "[", "]") ?: "null"
