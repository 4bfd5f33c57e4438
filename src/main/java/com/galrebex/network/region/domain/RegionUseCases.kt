package com.galrebex.network.region.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.koin.core.scope.Scope

fun Scope.getRegionRepository(): RegionRepository = get()
/**
 * The repository is resolved once, when the provider is built; each call returns that instance's
 * flow.
 */
fun Scope.getAllRegionsProvider(): () -> Flow<List<Region>> = getRegionRepository()::allRegions
// Blocks until the first stored region is known; a missing or unknown region falls back to Europe.
fun Scope.getSelectedRegionProvider(): () -> Region = { runBlocking { getSelectedRegionFlowProvider()().firstOrNull()?.takeIf { it != Region.Unknown } ?: Region.Europe } }
/**
 * Null values reach collectors unchanged; only the blocking provider applies the Europe fallback.
 */
fun Scope.getSelectedRegionFlowProvider(): () -> Flow<Region?> = getRegionRepository()::selectedRegion
fun Scope.saveSelectedRegionFunction(): suspend (Region) -> Result<Unit> =
    getRegionRepository()::saveRegion
