/*
 * Builds java.net.URL and Android Uri objects from strings. Construction failures are logged as
 * warnings and returned as null instead of thrown, so callers must handle a null result.
 */
package com.salesforce.android.smi.core.internal.util

import android.net.Uri
import java.net.MalformedURLException
import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

class UrlFactory {
    companion object {

        private const val HTTP_URL_SCHEME = "http://"
        private const val HTTPS_URL_SCHEME = "https://"
        private val logger = Logger.getLogger(UrlFactory::class.java.name)

        fun create(urlString: String?): URL? {
            var url: URL?
            try {
                url = if (urlString != null && !urlString.startsWith(HTTP_URL_SCHEME) && !urlString.startsWith(
                        HTTPS_URL_SCHEME
                    )
                ) {
                    URL(HTTP_URL_SCHEME + urlString)
                } else {
                    URL(urlString)
                }
            } catch (e: MalformedURLException) {
                logger.log(Level.WARNING, "URL is malformed: ${e.message}.")
                url = null
            }

            return url
        }

        fun parse(uriString: String): Uri? {
            var uri: Uri?
            try {
                // Any exception from parsing is logged and mapped to null.
                uri = Uri.parse(uriString)
            } catch (e: Exception) {
                logger.log(Level.WARNING, "URI is invalid: ${e.message}.")
                uri = null
            }

            return uri
        }
    }
}
