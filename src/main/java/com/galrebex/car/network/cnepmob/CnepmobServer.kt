package com.galrebex.car.network.cnepmob

/**
 * Known Cnepmob endpoints.
 */
enum class CnepmobServer(internal val baseUrl: String) {
    /**
     * The repository caches configs and APIs separately for each entry.
     */
    QA("https://cnepmob-qa.service.example"),
    PROD("https://cnepmob.service.example"),
}
