package app.auth2

/**
 * The sign-in server of one environment and region, with the app's client credentials there.
 * The values come from settings (system properties "auth.<name>.baseUrl", "auth.<name>.clientId"
 * and "auth.<name>.clientSecret"), so a run or a test points the app at a server on this machine;
 * without them the base URL is a placeholder host that resolves nowhere.
 */
open class AuthEnvironment(private val name: String) {
    val baseUrl: String get() = setting("baseUrl", "https://$name.auth.example/")
    val clientId: String get() = setting("clientId", "")
    val clientSecret: String get() = setting("clientSecret", "")

    protected fun setting(key: String, default: String): String =
        System.getProperty("auth.$name.$key", default)

    object GlobalProd : AuthEnvironment("globalProd")
    object ChinaProd : AuthEnvironment("chinaProd")
    object GlobalQa : AuthEnvironment("globalQa")
    object ChinaQa : AuthEnvironment("chinaQa")
}

/**
 * The web sign-in flow's server: an [AuthEnvironment] with the address the browser returns to and
 * the scopes asked for ("auth.web<Name>.redirectUri", "auth.web<Name>.scopes", space separated).
 */
open class RedirectAuthEnvironment(name: String) : AuthEnvironment(name) {
    val redirectUri: String get() = setting("redirectUri", "")
    val scopes: List<String> get() = setting("scopes", "openid").split(" ").filter { it.isNotEmpty() }

    object GlobalProd : RedirectAuthEnvironment("webGlobalProd")
    object ChinaProd : RedirectAuthEnvironment("webChinaProd")
    object GlobalQa : RedirectAuthEnvironment("webGlobalQa")
    object ChinaQa : RedirectAuthEnvironment("webChinaQa")
}
