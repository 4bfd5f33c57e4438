// Stand-in for the in-app messaging SDK, which is not served here: the value of a result as the
// callers in src/main/java import it (data, getData()).
package com.salesforce.android.smi.common.api

/** The value of a success, null for every other outcome. */
val <T> Result<T>.data: T?
    get() = (this as? Result.Success)?.data

/** The value of a success, null for every other outcome. */
@JvmName("dataOf")
fun <T> Result<T>.getData(): T? = (this as? Result.Success)?.data
