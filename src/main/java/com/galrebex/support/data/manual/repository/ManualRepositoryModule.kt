/*
 * Factory that returns the internal repository implementation backed by the given
 * ManualDataSource.
 */
package com.galrebex.support.data.manual.repository

import com.galrebex.support.data.manual.datasource.graphql.ManualDataSource
import repository.ManualRepository

internal fun ManualRepository.Companion.createManualRepository(
    dataSource: ManualDataSource
): ManualRepository = SupportManualRepositoryImpl(dataSource)
