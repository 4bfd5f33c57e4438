/*
 * Throwable whose message puts the given reason after a fixed parsing-failure preface.
 */
package com.galrebex.servicebooking.data.api.utils

internal class ParsingResponseFailure(message: String = "") :
    Throwable("The response content could not be parsed accordingly because:\n\n$message")
