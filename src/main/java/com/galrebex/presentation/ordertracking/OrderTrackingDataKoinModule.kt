package com.galrebex.presentation.ordertracking

import app.featureflags.flags.getSupportsEX30OrderTracking
import app.session.VinFlowSupplier
import com.galrebex.carebyvolvosubscription.ui.CbvFeatures
import com.galrebex.cfs.ordertracking.CbVOrder
import com.galrebex.cfs.ordertracking.CbVOrderApi
import com.galrebex.cfs.ordertracking.CbVOrderUsApi
import com.galrebex.cfs.ordertracking.CbVOrdersProviderImpl
import com.galrebex.cfs.ordertracking.OrderTrackingRepository
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingUS
import com.galrebex.retailers.Retailer
import com.galrebex.retailers.RetailerRepository
import com.galrebex.retailers.RetailersApi
import com.galrebex.retailers.RetailersProviderImpl
import com.galrebex.vcc.OrderMapper
import com.galrebex.vcc.createVccRetrofit
import com.galrebex.vcc.toVccServer
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * What the order tracking pages load: the user's orders and their retailers from the order server
 * (the VCC server of the selected environment; in the US the order-tracking server), the paired
 * car and the support phone number.
 */
internal val orderTrackingDataKoinModule: Module = module {
    single<CbVOrderApi> {
        createVccRetrofit(getSelectedEnvironmentUseCase().invoke().toVccServer()).create(CbVOrderApi::class.java)
    }
    single<CbVOrderUsApi> {
        get<Retrofit>(named("App.RETROFIT_US_ORDER_TRACKING")).create(CbVOrderUsApi::class.java)
    }
    single<RetailersApi> {
        createVccRetrofit(getSelectedEnvironmentUseCase().invoke().toVccServer()).create(RetailersApi::class.java)
    }
    single<OrderTrackingRepository<CbVOrder>> {
        val supportsEX30 = getSupportsEX30OrderTracking()
        CbVOrdersProviderImpl(
            api = get(),
            usApi = get(),
            supportsOrderTrackingUS = supportsOrderTrackingUS(),
            supportsEX30OrderTracking = { supportsEX30() },
            mapper = OrderMapper.identity()
        )
    }
    single<RetailerRepository<Retailer>> { RetailersProviderImpl(get(), OrderMapper.identity()) }
    // The car the user has selected; an order for it is no order to come.
    single<OrderTracking.PairedCar> {
        val selectedVin = get<VinFlowSupplier>()
        object : OrderTracking.PairedCar {
            override val vin: String get() = selectedVin().value?.value.orEmpty()
        }
    }
    // The Care by Volvo support number of the user's market.
    single<OrderTracking.SupportPhoneNumberProvider> {
        val phoneNumbers = get<CbvFeatures.StringProvider>()
        object : OrderTracking.SupportPhoneNumberProvider {
            override suspend fun getSupportPhoneNumber(): Result<String> = phoneNumbers.getPhoneNumber()
        }
    }
    single { OrderTrackingSession(get(), get()) }
}
