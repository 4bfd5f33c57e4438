/*
 * Factory extension returning a new ListStateFlowImpl for any element type.
 */
package com.galrebex.vallevel.data.repository.local

fun <T> ListStateFlow.Companion.createListStateFlow(): ListStateFlow<T> = ListStateFlowImpl()
