/*
 * Provides the region repository through Koin, backed by a DataStore file named network-region
 * that reads and writes through RegionSerializer.
 */
package com.galrebex.network.region.data

import android.content.Context
import androidx.datastore.dataStore
import com.galrebex.network.region.domain.RegionRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

private val Context.regionDataStore by dataStore(
    fileName = "network-region",
    serializer = RegionSerializer,
)

val regionRepositoryModule = module {
    // Koin keeps one instance per container, so every caller shares it.
    single<RegionRepository> { RegionRepository.create(androidContext().regionDataStore) }
}
