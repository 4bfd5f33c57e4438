/*
 * Koin module providing one app-wide Room FeatureDatabase; when the schema version changes with no
 * migration, Room drops and rebuilds the tables, losing stored data.
 */
package com.galrebex.vocconfigurationapi

import androidx.room.Room
import com.galrebex.vocconfigurationapi.datatsource.local.FeatureDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val featureModule = module {
    single<FeatureDatabase> {
        Room.databaseBuilder(androidApplication(), FeatureDatabase::class.java, "voc_feature_database")
            .fallbackToDestructiveMigration()
            .build()
    }
}
