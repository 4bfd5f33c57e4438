package com.galrebex.support.helpcenter

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.retrofit.createRetrofit
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Help center (support): the car's user-manual link is fetched once per VIN and country through the app's help-center
 * client (POST to its method's path, the request as the JSON body, the key header only on QA) and then served from
 * the cache; a failed call gives a failure, not a link. Only the server is replaced, by an interceptor.
 */
class HelpCenterProviderTest {

    private val requests = mutableListOf<Pair<Request, String>>()
    private var answer: Pair<Int, String> = 200 to """{"url":"https://help.example/car"}"""

    private val server = Interceptor { chain ->
        val request = chain.request()
        val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
        requests += request to body
        Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(answer.first)
            .message("answer")
            .body(answer.second.toResponseBody("application/json".toMediaType()))
            .build()
    }

    private val provider = createHelpCenterProvider(
        createRetrofit(
            baseUrl = "http://localhost/",
            httpClient = OkHttpClient.Builder().addInterceptor(server).build(),
        ),
    )

    @Test
    fun userManualLinkIsFetchedOnceAndSentAsBody() = runBlocking {
        val first = provider.getUserManualUrl("VIN1", "SE", Environment.QA)
        val second = provider.getUserManualUrl("VIN1", "se", Environment.QA)

        assertEquals("https://help.example/car", first.getOrThrow().url)
        assertEquals(first.getOrThrow(), second.getOrThrow())
        assertEquals(1, requests.size)
        val (request, body) = requests.single()
        assertEquals("POST", request.method)
        assertEquals("/getHelpCenter", request.url.encodedPath)
        assertTrue(request.header("x-api-key") != null)
        assertTrue(body, body.contains("\"vin\":\"VIN1\"") && body.contains("\"navigationPath\":\"car\"") &&
            body.contains("\"userManual\":true"))
    }

    @Test
    fun productionSendsNoKeyAndAFailedCallGivesNoLink() = runBlocking {
        answer = 500 to "{}"

        val result = provider.getHelpCenterUrl("VIN2", "SE", Environment.Prod)

        assertTrue(result.isFailure)
        assertNull(requests.single().first.header("x-api-key"))
    }
}
