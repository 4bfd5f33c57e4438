package com.galrebex.kmp.analytics.network

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

/**
 * Creates the default OkHttp-based HTTP engine.
 */
fun createDefaultEngine(): HttpClientEngine = OkHttp.create()
