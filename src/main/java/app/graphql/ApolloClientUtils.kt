package app.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import okhttp3.Headers
import okhttp3.OkHttpClient

/**
 * Configures the HTTP and WebSocket engines to use the given client.
 *
 * @param okHttpClient The OkHttpClient instance to use for GraphQL operations
 * @return The builder instance for method chaining
 */
fun ApolloClient.Builder.configureHttpClient(okHttpClient: OkHttpClient): ApolloClient.Builder {
    // HTTP requests and WebSocket subscriptions share one OkHttpClient, so both use its
    // interceptors, timeouts and connection pool.
    return httpEngine(DefaultHttpEngine(okHttpClient))
        .webSocketEngine(DefaultWebSocketEngine(okHttpClient))
}

/**
 * add keeps repeated names as separate entries instead of replacing them; an empty list gives
 * empty Headers.
 */
fun List<HttpHeader>.toOkHttpHeaders(): Headers {
    val headersBuilder = Headers.Builder()
    forEach { httpHeader ->
        headersBuilder.add(httpHeader.name, httpHeader.value)
    }
    return headersBuilder.build()
}
