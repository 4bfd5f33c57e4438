package com.galrebex.car.network.cnepmob

/**
 * Known Cnepmob endpoints. A system property "cnepmob.<NAME>.baseUrl" (e.g. cnepmob.PROD.baseUrl)
 * replaces an entry's host, so a run or a test points it at a server on this machine.
 */
enum class CnepmobServer(private val defaultBaseUrl: String) {
    /**
     * The repository caches configs and APIs separately for each entry.
     */
    QA("https://cnepmob-qa.service.example"),
    PROD("https://cnepmob.service.example"),
    ;

    internal val baseUrl: String
        get() = System.getProperty("cnepmob.$name.baseUrl", defaultBaseUrl)
}
