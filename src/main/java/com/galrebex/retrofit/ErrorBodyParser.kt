/*
 * Decodes an error response body as JSON into ErrorBodyDto with a new Gson; a null body fails
 * requireNotNull with IllegalArgumentException.
 */
package com.galrebex.retrofit

import com.google.gson.Gson
import com.galrebex.model.ErrorBodyDto
import okhttp3.ResponseBody

object ErrorBodyParser {
    fun fromResponseBody(responseBody: ResponseBody?): ErrorBodyDto = parseErrorBody(responseBody)
}

private fun parseErrorBody(responseBody: ResponseBody?): ErrorBodyDto {
    requireNotNull(responseBody)
    return Gson().fromJson(responseBody.string(), ErrorBodyDto::class.java)
}
