/*
 * Stand-in for the sign-in service (an OpenID Connect identity server, which this build can't have) on this machine:
 * the discovery document (GET /.well-known/openid-configuration), the browser's sign-in page
 * (GET /as/authorization.oauth2, which signs in the account of the data folder's account.json at once and sends the
 * browser back to redirect_uri with a code), the token endpoint (POST /as/token.oauth2: an authorization code with
 * its PKCE verifier, or a refresh token) and revocation (POST /as/revoke_token.oauth2). Tokens are unsigned JWTs
 * whose claims are the account's; an unknown, used or mismatched code and an unknown or revoked refresh token are
 * refused with invalid_grant. Point the app at it with -Dauth.<name>.baseUrl=<baseUrl> (names as in
 * app/auth2/AuthEnvironment.kt, e.g. globalProd and webGlobalProd).
 */
package signin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class SignInServer(private val accountFile: File) {

    private class Grant(val challenge: String?, val redirectUri: String?)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val codes = ConcurrentHashMap<String, Grant>()
    private val refreshTokens = ConcurrentHashMap.newKeySet<String>()

    val baseUrl: String get() = "http://localhost:${server.address.port}"

    fun start(): SignInServer {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.executor = Executors.newCachedThreadPool()
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        // "//as/..." (a base URL ending in "/" before the app's "/as/...") parses with "as" as the URI's authority.
        val path = "/${exchange.requestURI.rawAuthority.orEmpty()}/${exchange.requestURI.path}".replace(Regex("/+"), "/")
        when ("${exchange.requestMethod} $path") {
            "GET /.well-known/openid-configuration" -> send(exchange, 200, discovery())
            "GET /as/authorization.oauth2" -> authorize(exchange, form(exchange.requestURI.rawQuery))
            "POST /as/token.oauth2" -> token(exchange, form(exchange.requestBody.readBytes().decodeToString()))
            "POST /as/revoke_token.oauth2" -> {
                form(exchange.requestBody.readBytes().decodeToString())["token"]?.let { refreshTokens.remove(it) }
                exchange.sendResponseHeaders(200, -1)
            }
            else -> exchange.sendResponseHeaders(404, -1)
        }
    }

    private fun discovery() = """{"issuer":"$baseUrl","authorization_endpoint":"$baseUrl/as/authorization.oauth2",
        "token_endpoint":"$baseUrl/as/token.oauth2","revocation_endpoint":"$baseUrl/as/revoke_token.oauth2",
        "response_types_supported":["code"],"grant_types_supported":["authorization_code","refresh_token"],
        "code_challenge_methods_supported":["S256"],"subject_types_supported":["public"],
        "id_token_signing_alg_values_supported":["none"]}"""

    /** The browser's sign-in: the data's account signs in, and the browser goes back to the app with a code. */
    private fun authorize(exchange: HttpExchange, query: Map<String, String>) {
        val redirectUri = query["redirect_uri"]
        if (redirectUri.isNullOrBlank() || query["response_type"] != "code") {
            return send(exchange, 400, error("invalid_request", "redirect_uri and response_type=code are required"))
        }
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(query["code_challenge"], redirectUri)
        val separator = if ('?' in redirectUri) '&' else '?'
        exchange.responseHeaders.add("Location", "$redirectUri${separator}code=${URLEncoder.encode(code, "UTF-8")}")
        exchange.sendResponseHeaders(302, -1)
    }

    private fun token(exchange: HttpExchange, form: Map<String, String>) {
        when (form["grant_type"]) {
            "authorization_code" -> {
                val grant = form["code"]?.let { codes.remove(it) }
                val verified = grant != null && grant.redirectUri == form["redirect_uri"] &&
                    (grant.challenge == null || grant.challenge == challengeOf(form["code_verifier"].orEmpty()))
                if (verified) send(exchange, 200, tokens(newRefreshToken())) else
                    send(exchange, 400, error("invalid_grant", "the authorization code is invalid"))
            }
            "refresh_token" ->
                if (form["refresh_token"] in refreshTokens) send(exchange, 200, tokens(form.getValue("refresh_token"))) else
                    send(exchange, 400, error("invalid_grant", "refresh token is invalid or revoked"))
            else -> send(exchange, 400, error("unsupported_grant_type", "grant_type ${form["grant_type"]}"))
        }
    }

    private fun newRefreshToken() = UUID.randomUUID().toString().also { refreshTokens += it }

    private fun tokens(refreshToken: String): String {
        val token = jwt()
        return """{"access_token":"$token","refresh_token":"$refreshToken","id_token":"$token","token_type":"Bearer",
            "expires_in":$EXPIRES_IN}"""
    }

    /** An unsigned JWT with the account's claims (what the app reads: sub, names, user name, market). */
    private fun jwt(): String {
        val claims = JsonParser.parseString(accountFile.readText()).asJsonObject.deepCopy()
        val now = Instant.now().epochSecond
        claims.addProperty("iss", baseUrl)
        claims.addProperty("iat", now)
        claims.addProperty("exp", now + EXPIRES_IN)
        claims.addProperty("jti", UUID.randomUUID().toString())
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        return "$header.${encoder.encodeToString(claims.toString().toByteArray())}.none"
    }

    private fun challengeOf(verifier: String): String =
        Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))

    private fun error(code: String, description: String) =
        JsonObject().apply { addProperty("error", code); addProperty("error_description", description) }.toString()

    private fun form(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun send(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private companion object {
        const val EXPIRES_IN = 3600
    }
}
