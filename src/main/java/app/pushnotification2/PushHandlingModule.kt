/*
 * Declares a Koin module with two singletons: a PushNotificationDisplay built from the Android
 * context and an injected NotificationManager, and a Gson instance bound under a named qualifier
 * that has adapters for DisplayData and RemoteMessageData.
 */
package app.pushnotification2

import app.notification2.DisplayData
import app.notification2.RemoteMessageData
import com.google.gson.GsonBuilder
import com.galrebex.pushhandling.model.jsonadapter.DisplayDataJsonAdapter
import com.galrebex.pushhandling.model.jsonadapter.RemoteMessageDataJsonAdapter
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Callers must pass this qualifier to get() to receive the Gson instance configured below.
 */
val remoteMessageDataGsonQualifier: Qualifier = named("remoteMessageDataGson")

val pushHandlingModule =
    module {
        single { PushNotificationDisplay(androidContext(), get()) }
        single(qualifier = remoteMessageDataGsonQualifier) {
            GsonBuilder()
                .apply {
                    registerTypeAdapter(DisplayData::class.java, DisplayDataJsonAdapter())
                    registerTypeAdapter(RemoteMessageData::class.java, RemoteMessageDataJsonAdapter())
                }.create()
        }
    }
