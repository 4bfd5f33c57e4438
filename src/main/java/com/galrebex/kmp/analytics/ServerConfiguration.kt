/*
 * Endpoint URL and API key passed with every event send.
 */
package com.galrebex.kmp.analytics

data class ServerConfiguration(val url: String, val apiKey: String)
