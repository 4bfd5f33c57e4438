/*
 * Turns any Throwable into a short "category;detail" string: cancellations, HTTP failures (for
 * example "http;404"), I/O failures and everything else each get their own category, with class
 * simple names as detail.
 */
package error.text

import com.galrebex.okhttp.IOWrappedException
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * Function value that delegates to mapError, for callers taking a (Throwable) -> String.
 */
val mapper: (Throwable) -> String = { error: Throwable -> mapError(error) }

// Describes an error as "<category>;<detail>"
fun mapError(error: Throwable): String =
    when (error) {
      is CancellationException -> "couroutine;" + error::class.java.simpleName
      is HttpException -> "http;" + error.code()
      is IOWrappedException -> "io_exception;" + (error.cause ?: error).javaClass.simpleName
      is IOException -> "io_exception;" + error.javaClass.simpleName
      else -> "unknown;" + error.javaClass.simpleName
    }
