package com.galrebex.communication.messages.room

import androidx.room.Room
import com.galrebex.communication.messages.room.db.InAppMessagesDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val appCommunicationRoomModule: Module = module {
    // single keeps one open database per Koin container, so every DAO shares its connections.
    single {
        // Renaming "in_app_messages" would open a new, empty database file instead of the stored
        // one.
        Room.databaseBuilder(androidContext(), InAppMessagesDatabase::class.java, "in_app_messages").fallbackToDestructiveMigration().build() as InAppMessagesDatabase
    }

    // Each DAO is resolved from the shared database singleton.
    factory { get<InAppMessagesDatabase>().inAppMessageDao() }
    factory { get<InAppMessagesDatabase>().messageContentDao() }
    factory { get<InAppMessagesDatabase>().messageActionDao() }
    factory { get<InAppMessagesDatabase>().messageTriggerDao() }
    factory { get<InAppMessagesDatabase>().messageStatusDao() }
    factory { get<InAppMessagesDatabase>().messageDisplayDao() }
}
