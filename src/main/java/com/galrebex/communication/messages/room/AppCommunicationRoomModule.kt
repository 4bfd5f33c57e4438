/*
 * Builds one Room database for in-app messages and registers it with Koin, alongside factories
 * that return its DAOs, so callers inject DAOs rather than the database.
 */
package com.galrebex.communication.messages.room

import androidx.room.Room
import com.galrebex.communication.messages.room.db.InAppMessagesDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val appCommunicationRoomModule: Module = module {
    single {
        // Needs Koin started with an Android context; on a schema version with no migration, Room
        // drops and recreates the tables, losing stored data.
        Room.databaseBuilder(androidContext(), InAppMessagesDatabase::class.java, "in_app_messages").fallbackToDestructiveMigration().build()
    }

    // Each DAO is resolved from the shared database singleton.
    factory { get<InAppMessagesDatabase>().templateDao() }
    factory { get<InAppMessagesDatabase>().actionDao() }
    factory { get<InAppMessagesDatabase>().inboxDao() }
    factory { get<InAppMessagesDatabase>().viewDao() }
    factory { get<InAppMessagesDatabase>().campaignDao() }
    factory { get<InAppMessagesDatabase>().messageDao() }
    factory { get<InAppMessagesDatabase>().formDao() }
}
