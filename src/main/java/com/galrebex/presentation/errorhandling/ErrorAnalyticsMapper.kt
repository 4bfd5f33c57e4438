package com.galrebex.presentation.errorhandling

import com.galrebex.okhttp.IOWrappedException
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * This method contains base error mapping logic between none application error to error identifier
 */
val baseErrorAnalyticsMapper: (Throwable) -> String = { error ->
    when (error) {
        is HttpException -> "http;${error.code()}"
        is CancellationException -> "couroutine;${error::class.java.simpleName}"
        is IOWrappedException -> {
            (error.cause ?: error)
                .let { "io_exception;${it::class.java.simpleName}" }
        }
        is IOException -> "io_exception;${error::class.java.simpleName}"
        else -> "unknown;${error::class.java.simpleName}"
    }
}

/** The mapper the app's error analytics use: errorAnalyticsMapper()(error) gives the error identifier. */
fun errorAnalyticsMapper(): (Throwable) -> String = baseErrorAnalyticsMapper
