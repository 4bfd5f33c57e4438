package com.galrebex.privorio.ui.mainscreen

import com.galrebex.privorio.domain.model.ConnectivityStatus
import kotlinx.coroutines.flow.FlowCollector
import app.privorio.Privorio

class OnlineCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Privorio?> {
    override suspend fun emit(value: Privorio?) {
        // A null privorio or status counts as online. Only an explicit OFFLINE gives false.
        collector.emit(value?.status?.connectivityStatus != ConnectivityStatus.OFFLINE)
    }
}
