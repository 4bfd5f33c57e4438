/*
 * Lists the named backend environments, each with a default base url. The getter reads the
 * property on every access, so a value set at runtime takes effect on the next read.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime

enum class EndPoint(url: String) {
    LOCALHOST(url = "http://10.0.2.2:9092/"),
    QA(url = "https://api-eu-test.example/booking/"),
    PRODUCTION(url = "https://api-us-live.example/booking/"),
    STAGING(url = "https://api-eu-test.example/booking/"),
    VIDA_DEV(url = "https://gql-dev.example"),
    VIDA_RELEASE(url = "https://gql.example");

    /** A setting (system property "booking.<NAME>.baseUrl") replaces the entry's url. */
    val url: String = url
        get() = System.getProperty("booking.$name.baseUrl", field)
}
