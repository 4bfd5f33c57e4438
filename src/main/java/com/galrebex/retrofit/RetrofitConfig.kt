/*
 * Mutable settings whose defaults are the placeholder host and defaultClient.
 */
package com.galrebex.retrofit

class RetrofitConfig {
    var baseUrl = "https://no-server"
    var client = defaultClient
}
