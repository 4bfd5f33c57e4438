/*
 * Retrofit call that fetches the raw body from a caller-supplied URL, with no fixed path.
 */
package com.galrebex.carebyvolvosubscription.ui.pdfviewer.download

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadApi {
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
