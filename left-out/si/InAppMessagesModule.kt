/*
 * Registers the in-app message storage with Koin: one Room database is built lazily from the
 * Android context, and each batch interface is resolved by calling the matching accessor on that
 * database. Every component therefore works on the same database instance.
 */
package si

import androidx.room.Room

import com.galrebex.communication.messages.room.db.InAppMessagesDatabase

import dsl.module

import jallerel.DtoBatchCache
import jallerel.DtoBatchQueue
import jallerel.DtoBatchRecorder
import jallerel.DtoBatchSink
import jallerel.DtoBatchStore
import jallerel.DtoBatchUploader
import jallerel.DtoBatchWriter

import org.koin.android.ext.koin.androidContext

val inAppMessagesModule = module {
    single {
        // If the schema version changes without a migration, Room drops and recreates the tables,
        // so stored messages are lost rather than the app crashing.
        Room.databaseBuilder(
            androidContext(),
            InAppMessagesDatabase::class.java,
            "in_app_messages",
        ).fallbackToDestructiveMigration().build()
    }

    // factory asks the shared database for its accessor again on each injection, while the
    // database itself stays single.
    factory<DtoBatchUploader> {
        get<InAppMessagesDatabase>().dtoBatchUploader()
    }
    factory<DtoBatchRecorder> {
        get<InAppMessagesDatabase>().dtoBatchRecorder()
    }
    factory<DtoBatchSink> {
        get<InAppMessagesDatabase>().dtoBatchSink()
    }
    factory<DtoBatchQueue> {
        get<InAppMessagesDatabase>().dtoBatchQueue()
    }
    factory<DtoBatchStore> {
        get<InAppMessagesDatabase>().dtoBatchStore()
    }
    factory<DtoBatchWriter> {
        get<InAppMessagesDatabase>().dtoBatchWriter()
    }
    factory<DtoBatchCache> {
        get<InAppMessagesDatabase>().dtoBatchCache()
    }
}
