/*
 * Maps T to R and back; unimplemented directions throw UnsupportedOperationException, and lists
 * map element by element.
 */
package com.galrebex.vocmosdk.common

interface Mapper<T, R> {
    fun map(value: T): R = throw UnsupportedOperationException()
    fun map(values: List<T>): List<R> = values.map(::map)
    fun reverse(value: R): T = throw UnsupportedOperationException()
}
