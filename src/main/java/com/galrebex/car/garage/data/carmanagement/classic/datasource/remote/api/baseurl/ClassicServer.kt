/*
 * Lists the classic servers, each with a built-in base URL. Callers read baseUrl, which a system
 * property of the same server name can override at read time.
 */
package com.galrebex.car.garage.data.carmanagement.classic.datasource.remote.api.baseurl

/**
 * baseUrl is only a constructor parameter here, so its value is reachable only through the
 * property below, whose getter checks the system property on every read.
 */
internal enum class ClassicServer(baseUrl: String) {
    MOCK("https://mock.api.example"),

    EUROPE_TEST("https://preprod-eu.api.example"),
    EUROPE_QA("https://qa-eu.api.example"),
    EUROPE_PROD("https://eu.api.example"),

    NORTHAMERICA_TEST("https://test-na.api.example"),
    NORTHAMERICA_QA("https://qa-na.api.example"),
    NORTHAMERICA_PROD("https://na.api.example"),

    SOUTHAMERICA_TEST("https://preprod-eu.api.example"),
    SOUTHAMERICA_QA("https://qa-eu.api.example"),
    SOUTHAMERICA_PROD("https://eu.api.example"),

    CHINA_QA("https://qa-cn.api.example"),
    CHINA_PROD("https://cn.api.example");

    /** A setting (system property "classic.<NAME>.baseUrl") replaces the entry's base URL. */
    val baseUrl: String = baseUrl
        get() = System.getProperty("classic.$name.baseUrl", field)
}
