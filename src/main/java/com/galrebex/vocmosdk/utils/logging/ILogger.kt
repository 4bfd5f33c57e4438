package com.galrebex.vocmosdk.utils.logging

/** A log output that the SDK's Logger fans its messages out to. */
interface ILogger {
    fun verbose(tag: String?, message: String?)
    fun debug(tag: String?, message: String?)
    fun info(tag: String?, message: String?)
    fun warn(tag: String?, message: String?)
    fun error(tag: String?, message: String?)
}
