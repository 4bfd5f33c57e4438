package com.galrebex.retrofit

import interceptors.asInterceptor

// Adds the "vin" header to every request when a VIN is available
fun vinHeader(getVin: () -> String?) =
  asInterceptor { chain ->
    val vin = getVin()
    // getVin runs per request; without a VIN the request passes unchanged.
    val requestWithHeader = when {
      vin != null -> chain.request().newBuilder().header("vin", vin).build()
      else -> chain.request()
    }
    chain.proceed(requestWithHeader)
  }
