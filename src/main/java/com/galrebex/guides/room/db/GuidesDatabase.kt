/*
 * Abstract Room database exposing two DAO accessors, one for guides and one for guide groups.
 */
package com.galrebex.guides.room.db

import androidx.room.RoomDatabase
import dao.GuidesDao
import dao.GuidesGroupsDao

abstract class GuidesDatabase : RoomDatabase() {
    abstract fun getGuideDao(): GuidesDao

    abstract fun getGuideGroupDao(): GuidesGroupsDao

    companion object
}
