/*
 * Factory that hides the implementation behind the data-source interface.
 */
@file:JvmName("DynamicFiltersDataSourceImplKt")

package com.galrebex.fenritix.data.dynamicfilters

fun buildDynamicFiltersDataSource(dynamicFiltersApi: DynamicFiltersApi): DynamicFiltersDataSource {
    return DynamicFiltersDataSourceImpl(dynamicFiltersApi)
}
