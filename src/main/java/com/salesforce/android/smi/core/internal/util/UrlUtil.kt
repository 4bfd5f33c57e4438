package com.salesforce.android.smi.core.internal.util

import android.net.Uri
import java.net.URL
import java.util.regex.Pattern

object UrlUtil {
    private const val TEMPLATED_URL_DELIMITER_START = "{{"
    private const val TEMPLATED_URL_DELIMITER_END = "}}"
    private const val TEMPLATED_URL_REGEX = "\\{\\{(.*?)\\}\\}"

    /**
     * This constructs the API URLs provided the template URLs and the path and query parameters.
     */
    fun constructUrl(
        url: URL?,
        pathParameters: Map<String, String>,
        queryParameters: Map<String, String>
    ): URL? {
        var processedPath: String?
        var builder: Uri.Builder? = null

        url?.let {
            // Replace the templated path parameters with their values.
            processedPath = url.path
            pathParameters.iterator().forEach {
                // Every "{{key}}" occurrence is replaced, e.g. "/v1/{{id}}/items" with id=42 gives
                // "/v1/42/items"; placeholders with no matching key stay as they are.
                processedPath = processedPath!!.replace(
                    "$TEMPLATED_URL_DELIMITER_START${it.key}$TEMPLATED_URL_DELIMITER_END",
                    it.value
                )
            }

            // Append query parameters to the url.
            builder = UrlFactory.parse(url.toString())?.buildUpon()
            // The original query string is kept by buildUpon, so new parameters are appended after
            // it.
            builder?.path(processedPath)
            queryParameters.iterator().forEach {
                builder?.appendQueryParameter(it.key, it.value)
            }
            return UrlFactory.create(builder?.build().toString())
        }
        return null
    }

    /**
     * This method will generate pathParameter map provided the templated url
     * by looping through the string and finding matches to TEMPLATED_URL_REGEX
     */
    fun mapToPathParameters(url: String): Map<String, String> {
        val pathParamMap = mutableMapOf<String, String>()
        val pattern = Pattern.compile(TEMPLATED_URL_REGEX)
        val matcher = pattern.matcher(url)
        while (matcher.find()) {
            val group = matcher.group(1)
            // Each captured group becomes a key with an empty value; a repeated group is stored
            // once.
            group?.let { pathParamMap[group] = "" }
        }
        return pathParamMap
    }
}
