package com.galrebex.vallevel.data.repository.local

/**
 * One loaded list as ListStateFlowImpl holds it; each change stores a new ListState.
 */
internal data class ListState<T>(val list: MutableList<T>)
