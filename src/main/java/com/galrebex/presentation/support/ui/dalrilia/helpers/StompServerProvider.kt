/*
 * Pairs each named environment, including its EU variant, with a secure WebSocket endpoint that
 * callers read through the url property.
 */
package com.galrebex.presentation.support.ui.dalrilia.helpers

enum class StompServerProvider(val url: String) {
    PRODUCTION("wss://live-north.example/ws/websocket"),
    PRODUCTION_EU("wss://live-east.example/ws/websocket"),
    STAGING("wss://stage-north.example/ws/websocket"),
    STAGING_EU("wss://test-east.example/ws/websocket"),
    DEVELOPMENT("wss://test-north.example/ws/websocket"),
    DEVELOPMENT_EU("wss://test-east.example/ws/websocket")
}
