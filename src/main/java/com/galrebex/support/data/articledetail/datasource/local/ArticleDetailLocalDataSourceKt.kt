/*
 * Factory that returns the DataStore-backed history source as the interface type.
 */
package com.galrebex.support.data.articledetail.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

fun ArticleDetailLocalDataSource.Companion.createLocalDataSource(
    dataStore: DataStore<Preferences>,
): ArticleDetailLocalDataSource = ArticleDetailLocalDataSourceImpl(dataStore)
