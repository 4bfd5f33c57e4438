/*
 * Factory that combines the drop-off options API source, a DropOffOptionMapper and a
 * CompletionStore cache into DropOffOptionRepositoryImpl and returns it as the internal interface.
 */
package com.galrebex.servicebooking.data.repository

import app.booking.dropoff.CompletionStore
import app.booking.mapper.DropOffOptionMapper
import com.galrebex.servicebooking.data.api.source.DropOffOptionsApiSource

internal fun createDropOffOptionRepository(
	dropOffOptionsApiSource: DropOffOptionsApiSource,
	dropOffOptionMapper: DropOffOptionMapper,
	cache: CompletionStore,
): DropOffOptionRepository = DropOffOptionRepositoryImpl(dropOffOptionsApiSource, dropOffOptionMapper, cache)
