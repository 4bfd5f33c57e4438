package com.galrebex.ordertracking.ordertracking.datasource.remote.us

/**
 * Each server's base URL, chosen from the selected environment by getUsOrderTrackingBaseUrl.
 */
internal enum class UsOrderTrackingServer(val baseUrl: String) {
  Prod(baseUrl = "https://order-tracking-engine.prod.example"),
  QA(baseUrl = "https://order-tracking-engine.qa.example")
}
