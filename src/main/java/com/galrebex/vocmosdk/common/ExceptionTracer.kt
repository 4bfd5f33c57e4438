/*
 * Turns SDK errors and exceptions into readable trace text.
 */
package com.galrebex.vocmosdk.common

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoEx
import java.io.PrintWriter
import java.io.StringWriter

object ExceptionTracer {
    /**
     * Walks the cause chain recursively, appending each error's text and, for VocmoEx, the wrapped
     * exception's stack trace, then returns everything gathered once a cause is null.
     */
    private fun getStackTraceHelper(builder: StringBuilder, error: VocmoError): String {
        builder.append(error.toString()).append("\n")

        val cause = error.cause
        if (error is VocmoEx) {
            builder.append(getStackTrace(error.ex))
        }
        return if (cause != null) {
            getStackTraceHelper(builder, cause)
        } else builder.toString()
    }

    fun getStackTrace(error: VocmoError): String {
        return getStackTraceHelper(StringBuilder(), error)
    }

    /**
     * Printing into a StringWriter captures the full trace, causes included, as one string.
     */
    fun getStackTrace(exception: Exception): String {
        val stringWriter = StringWriter()
        exception.printStackTrace(PrintWriter(stringWriter))
        return stringWriter.toString()
    }
}
