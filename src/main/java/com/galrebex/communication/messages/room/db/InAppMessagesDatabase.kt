/*
 * Abstract RoomDatabase subclass exposing seven abstract accessors, each returning one data-access
 * type; the accessors have no bodies here, so a concrete subclass must supply them.
 */
package com.galrebex.communication.messages.room.db

import androidx.room.RoomDatabase
import jallerel.DtoBatchCache
import jallerel.DtoBatchQueue
import jallerel.DtoBatchRecorder
import jallerel.DtoBatchSink
import jallerel.DtoBatchStore
import jallerel.DtoBatchUploader
import jallerel.DtoBatchWriter

internal abstract class InAppMessagesDatabase : RoomDatabase() {
    abstract fun inboxDao(): DtoBatchSink
    abstract fun templateDao(): DtoBatchUploader
    abstract fun messageDao(): DtoBatchWriter
    abstract fun actionDao(): DtoBatchRecorder
    abstract fun campaignDao(): DtoBatchStore
    abstract fun formDao(): DtoBatchCache
    abstract fun viewDao(): DtoBatchQueue

    /**
     * Empty companion object, which lets extension functions be declared on
     * InAppMessagesDatabase.Companion.
     */
    companion object
}
