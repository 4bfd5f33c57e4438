/*
 * Abstract Room database type for local storage; it declares no entities or DAO accessors here.
 */
package com.galrebex.vocconfigurationapi.datatsource.local

import androidx.room.RoomDatabase

abstract class FeatureDatabase : RoomDatabase()
