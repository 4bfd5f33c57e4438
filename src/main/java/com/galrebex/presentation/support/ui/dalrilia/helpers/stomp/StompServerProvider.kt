package com.galrebex.presentation.support.ui.dalrilia.helpers.stomp

/**
 * Stomp server urls
 * @param url The Stomp Socket server url.
 */
enum class StompServerProvider(val url: String) {
    /**
     * Each environment has a US and an EU entry, and only the url differs.
     */
    PRODUCTION("wss://stomp-us-prod.example/ws/websocket"),
    PRODUCTION_EU("wss://stomp-weu-prod.example/ws/websocket"),
    DEVELOPMENT("wss://stomp-us-qa.example/ws/websocket"),
    DEVELOPMENT_EU("wss://stomp-weu-qa.example/ws/websocket")
}
