package app.di8

import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.payment.data.repository.cartRepository
import com.galrebex.payment.data.repository.createStripeConfigurationRepository
import com.galrebex.payment.data.repository.customerRepository
import com.galrebex.payment.data.repository.paymentRepository
import com.galrebex.payment.data.repository.priceRepository
import com.galrebex.payment.data.repository.productConfigurationRepository
import domain.CartRepository
import domain.CustomerRepository
import app.commerce.MarketRepository
import domain.PaymentRepository
import app.commerce.PricingRepository
import app.commerce.ProductRepository
import org.koin.dsl.module

object PaymentDataModule {
    /**
     * Each single builds its repository once, on first request, and reuses it afterwards. The car
     * information use case is fetched at that moment.
     */
    val module = module {
        single<PaymentRepository> {
            PaymentRepository.paymentRepository(
                paymentApi = get()
            )
        }

        single<CustomerRepository> {
            // The second argument is matched by its parameter type. A missing definition therefore
            // fails only when this repository is first requested.
            CustomerRepository.customerRepository(getCarInformationWithLegacySupportUseCase(),get())
        }

        single<PricingRepository> {
            PricingRepository.priceRepository(carInformationWithLegacySupportUseCase = getCarInformationWithLegacySupportUseCase(),voucherApi = get())
        }

        single<MarketRepository> {
            MarketRepository.createStripeConfigurationRepository(stripeConfigurationDataSource = get())
        }

        single<ProductRepository> {
            ProductRepository.productConfigurationRepository(
                carInformationWithLegacySupportUseCase = getCarInformationWithLegacySupportUseCase(),
                localizationApi = get()
            )
        }

        single<CartRepository> {
            CartRepository.cartRepository(authDataSource = get())
        }
    }
}
