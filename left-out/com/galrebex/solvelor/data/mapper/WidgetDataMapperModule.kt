/*
 * Registers a Koin module that supplies the widget data, lock status and widget mappers, each
 * built by its provider from that mapper's companion instance.
 */
package com.galrebex.solvelor.data.mapper

import lockstatusmapper.LockStatusMapper
import lockstatusmapper.LockStatusMapperProvider
import org.koin.dsl.module
import widgetmapper.WidgetDataMapper
import widgetmapper.WidgetDataMapperProvider
import widgetmapper.WidgetMapper
import widgetmapper.WidgetMapperProvider

internal val widgetDataMapperModule = module {
    // Koin reruns each factory lambda on every resolution, so no result is cached.
    factory { WidgetDataMapperProvider.provide(WidgetDataMapper.Companion.instance) }
    factory { LockStatusMapperProvider.provide(LockStatusMapper.Companion.instance) }
    factory { WidgetMapperProvider.provide(WidgetMapper.Companion.instance) }
}
