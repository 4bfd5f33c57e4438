package app.insurance.network

import com.google.gson.Gson
import com.galrebex.insurance.data.network.model.ErrorDto
import okhttp3.ResponseBody

/**
 * Parses this response body into an instance of the class [ErrorDto].
 *
 * @throws IllegalArgumentException if the body is null.
 * @return A [ErrorDto] object parsed from the JSON response.
 */
fun ResponseBody?.parseError(): ErrorDto =
    Gson().fromJson(requireNotNull(this).string(), ErrorDto::class.java)

/**
 * Parses the response [body] into an instance of the class [ErrorDto].
 *
 * @return A [ErrorDto] object parsed from the JSON response.
 */

fun parseErrorBody(body: ResponseBody?): ErrorDto = body.parseError()
