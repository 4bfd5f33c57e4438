package com.galrebex.retrofit

import interceptor.Interceptors

// Adds the "vin" header to every request when a VIN is available
fun vinHeader(getVin: () -> String?) =
  Interceptors.create { chain ->
    val vin = getVin()
    // getVin runs per request; without a VIN the request passes unchanged.
    val requestWithHeader = when {
      vin != null -> chain.request().i().i("vin", vin).b()
      else -> chain.request()
    }
    chain.proceed(requestWithHeader)
  }
