/*
 * Abstracts making one record store per file name, and the companion extension binds this to
 * file-backed stores in one directory.
 */
package com.galrebex.featureflags.data.cache

import java.io.File

interface RecordStoreFactory {
    fun createStore(fileName: String): RemoteConfigurationListRecordStore

    companion object
}

fun RecordStoreFactory.Companion.createRecordStoreFactory(directory: File): RecordStoreFactory {
    return FileRecordStoreFactory(directory)
}
