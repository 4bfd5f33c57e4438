/*
 * Forwards every line from OkHttp's logging interceptor to the app logger, tagged "OkHttp".
 */
package se.evtanor.vcc.servicelayer.misc.termsandconditionsapi

import logging.Logger as Logger2
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger2.log("OkHttp", message)
    }
}
