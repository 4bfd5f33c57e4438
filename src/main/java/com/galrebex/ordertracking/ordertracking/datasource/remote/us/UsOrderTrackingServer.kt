package com.galrebex.ordertracking.ordertracking.datasource.remote.us

/**
 * Each server's base URL, chosen from the selected environment by getUsOrderTrackingBaseUrl.
 */
internal enum class UsOrderTrackingServer(baseUrl: String) {
  Prod(baseUrl = "https://order-tracking-engine.prod.example"),
  QA(baseUrl = "https://order-tracking-engine.qa.example");

  /** A setting (system property "usordertracking.<NAME>.baseUrl") replaces the entry's base URL. */
  val baseUrl: String = baseUrl
      get() = System.getProperty("usordertracking.$name.baseUrl", field)
}
