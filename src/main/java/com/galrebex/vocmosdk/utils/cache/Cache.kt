/*
 * Declares a key-value cache that stores objects or lists under string keys and reads them back by
 * class.
 */
package com.galrebex.vocmosdk.utils.cache

/**
 * Cache utility to store other values
 */
interface Cache {
    fun <T> store(key: String, obj: T)
    fun <T> storeList(key: String, obj: List<T>)

    fun <T> get(key: String, objClass: Class<T>): T?
    fun <T> getList(key: String, objClass: Class<T>): List<T>?

    fun remove(key: String)
}
