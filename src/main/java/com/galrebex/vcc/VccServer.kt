package com.galrebex.vcc

import com.galrebex.environment.domain.entity.Environment
import okhttp3.Interceptor

/**
 * The VCC backend as the app's clients see it: a base URL and the API key sent with each call.
 * Both come from settings (system properties "vcc.<server>.baseUrl" and "vcc.<server>.apiKey"),
 * so a run or a test points the app at a server on this machine.
 */
enum class VccServer(private val settingName: String) {
    Qa("qa"),
    Production("production");

    val baseUrl: String
        get() = System.getProperty("vcc.$settingName.baseUrl", "https://$settingName.vcc-api.example/")

    val apiKey: String
        get() = System.getProperty("vcc.$settingName.apiKey", "")

    companion object {
        val default: VccServer = Production
    }
}

fun VccServer.createInterceptor(): Interceptor = createVccApiKeyInterceptor(this)

fun createVccApiKeyInterceptor(server: VccServer): Interceptor = Interceptor { chain ->
    chain.proceed(chain.request().newBuilder().header("VCC-Api-Key", server.apiKey).build())
}

/**
 * Prod talks to the production server; QA and Mock to the QA one.
 */
fun Environment.toVccServer(): VccServer =
    if (this == Environment.Prod) VccServer.Production else VccServer.Qa

fun vccServerFor(environment: Environment): VccServer = environment.toVccServer()
