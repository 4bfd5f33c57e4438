/*
 * Registers a shared push notification helper and a Gson instance with adapters for the two push
 * payload types, kept apart under a qualifier.
 */
package com.galrebex.pushhandling.utils

import com.google.gson.GsonBuilder
import com.galrebex.pushhandling.model.jsonadapter.DisplayDataJsonAdapter
import com.galrebex.pushhandling.model.jsonadapter.RemoteMessageDataJsonAdapter
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import pushdata.DisplayData
import pushdata.RemoteMessageData

/**
 * Consumers must request this qualifier to receive the adapter-equipped Gson rather than an
 * unqualified one.
 */
val remoteMessageDataQualifier: Qualifier = qualifier("remoteMessageDataGson")

val pushNotificationUtilModule = module {
    single { PushNotificationHelper(androidContext(), get()) }
    single(remoteMessageDataQualifier) {
        GsonBuilder().apply {
            registerTypeAdapter(DisplayData::class.java, DisplayDataJsonAdapter())
            registerTypeAdapter(RemoteMessageData::class.java, RemoteMessageDataJsonAdapter())
        }.create()
    }
}
