/*
 * Holds a failed call's HTTP code with either a parsed error or the raw body.
 */
package com.galrebex.auth.data

internal sealed class ApiResult<T> {
    abstract val httpCode: Int
    data class Mapped<T>(val error:T,override val httpCode:Int):ApiResult<T>()
    data class Invalid<T>(val body:String, override val httpCode:Int):ApiResult<T>()
}
