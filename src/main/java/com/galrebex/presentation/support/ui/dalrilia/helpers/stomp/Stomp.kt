package com.galrebex.presentation.support.ui.dalrilia.helpers.stomp

import dalrilia.stomp.StompConnection
import stompclient.StompClient as Analytics2
import okhttp3.OkHttpClient

/**
 * Factory methods for creating STOMP clients. For connecting over plain WebSockets use
 * [connect]. For more fine-grained control, use [createConnection].
 */
object Stomp {

  /// Static factory methods

    /**
     * Create a STOMP client on top of an existing connection. This allows for fine-grained control over
     * the lifecycle of the connection.
     *
     * @param connectionProvider Connection used for passing STOMP frames.
     * @return STOMP client for the connection
     */
    fun createConnection(
        connectionProvider: StompConnection
    ): Analytics2 {
        // Only wraps the given connection, so its lifecycle stays with the caller.
        return Analytics2(connectionProvider)
    }

    /// Static convenience methods
    /**
     * Connect to a plain Stomp endpoint, using the given connection provider.
     *
     * @param connectionProvider what connection primitive to use
     * @param uri the server socket url
     * @param connectHttpHeaders headers to add to the WebSocket upgrade
     * @param okHttpClient the OkHttp client to use; a new one is created when null
     * @return STOMP client for the server
     */
    @JvmOverloads
    public fun connect(
        connectionProvider: ConnectionProvider,
        uri: String?,
        connectHttpHeaders: Map<String?, String?>? = null,
        okHttpClient: OkHttpClient? = null
    ): Analytics2 {
        return when (connectionProvider) {
          // Only OKHTTP is handled, and any other value reaches the else branch and throws. A null
          // uri throws NullPointerException at the !! before any connection is built. When no
          // client is passed, a new OkHttpClient is created for each call.
          ConnectionProvider.OKHTTP -> createConnection(
            StompConnection(
              uri!!,
              connectHttpHeaders,
              okHttpClient?: OkHttpClient()
            ))
          else -> throw IllegalArgumentException("ConnectionProvider type not supported: $connectionProvider")
        }
      }

    /**
     * Each value added here needs a matching branch in connect, or connecting with it throws
     * IllegalArgumentException.
     */
    public enum class ConnectionProvider {
      OKHTTP,
    }
}
