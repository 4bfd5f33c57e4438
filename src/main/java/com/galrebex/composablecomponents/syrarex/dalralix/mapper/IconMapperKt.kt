/*
 * Factory extension on the IconMapper companion, returning a new IconMapperImpl per call.
 */
package com.galrebex.composablecomponents.syrarex.dalralix.mapper

internal fun IconMapper.Companion.createIconMapper(): IconMapper = IconMapperImpl()
