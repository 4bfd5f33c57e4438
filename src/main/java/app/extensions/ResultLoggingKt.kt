/*
 * Logs the outcome of a Result at debug level, with extra key-value data joined into one line,
 * then returns the same Result for chaining.
 */
package app.extensions

import logging4.logDebug

private fun Map<String, Any?>.logString(): String {
    val sbPipe: StringBuilder = StringBuilder();
    val keyValuePairs: Set<Map.Entry<String, Any?>> = this.entries
    keyValuePairs.forEach {
        val key:String = it.key;
        val v = it.value;
        // A pipe goes before every pair except the first, e.g. {a=1, b=null} gives "a:1|b:null".
        sbPipe.append(if (sbPipe.isEmpty()) "" else "|")
        sbPipe.append(key).append(":").append(v);
    }
    return sbPipe.toString();
}

fun <R> Result<R>.logResult(tag: String, action: String, extras: Map<String, Any?> = emptyMap()): Result<R>
{
    val ahh = this;
    // A failed Result logs ERROR with the exception message. A successful one logs OK.
    val throwable: Throwable? = ahh.exceptionOrNull()
    if (throwable != null) {
        logDebug(tag, action + " ERROR: " + throwable.message + " || " + extras.logString())
    }
    if (ahh.isSuccess) {
        logDebug(tag, action + " OK || " + extras.logString())
    }
    return ahh;
}
