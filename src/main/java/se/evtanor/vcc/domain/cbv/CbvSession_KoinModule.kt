package se.evtanor.vcc.domain.cbv

import com.galrebex.featureflags.features.drararen.supportsDraraRen
import org.koin.dsl.module
import se.evtanor.vcc.ui.fragments.postlogin.cbv.CbvSession

val cbvSessionBusinessLayerModule = module {
    // single: one shared instance is built on first request, so supportsDraraRen() is read
    // then, not on each later get.
    single<OrderStatusV2Module> {
        OrderStatusV2Module.create(
            cbvSession = get<CbvSession>(),
            draraRenFeatureFlag = supportsDraraRen(),
            applicationLifecycle = get(),
            vehicleObservable = get(),
            accountService = get(),
        )
    }
}
