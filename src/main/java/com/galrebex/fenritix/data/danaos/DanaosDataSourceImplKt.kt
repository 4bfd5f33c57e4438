/*
 * Builds the data source, exposing DanaosDataSourceImpl only through its interface.
 */
package com.galrebex.fenritix.data.danaos

internal fun buildDanaosDataSource(danaosApi: DanaosApi): DanaosDataSource {
    return DanaosDataSourceImpl(danaosApi)
}
