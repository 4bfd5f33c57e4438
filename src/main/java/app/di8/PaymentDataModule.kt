/*
 * Registers the payment repositories as Koin singletons, each made by a factory on the repository
 * type from a data source that get() resolves from other modules. The customer, pricing and
 * product repositories also receive the car information use case.
 */
package app.di8

import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.payment.data.repository.create
import com.galrebex.payment.data.repository.createStripeConfigurationRepository
import app.commerce.CartRepository
import app.commerce.CustomerRepository
import app.commerce.MarketRepository
import app.commerce.PaymentRepository
import app.commerce.PricingRepository
import app.commerce.ProductRepository
import org.koin.dsl.module

object PaymentDataModule {
    val module = module {
        single<PaymentRepository> {
            PaymentRepository.create(
                paymentDataSource = get()
            )
        }

        single<CustomerRepository> {
            // Arguments are positional: the car information use case comes first, then the data
            // source that get() supplies by inferred type.
            CustomerRepository.create(getCarInformationWithLegacySupportUseCase(),get())
        }

        single<PricingRepository> {
            PricingRepository.create(carInformationUseCase = getCarInformationWithLegacySupportUseCase(),priceDataSource = get())
        }

        single<MarketRepository> {
            // The market repository is backed by the Stripe configuration data source.
            MarketRepository.createStripeConfigurationRepository(stripeConfigurationDataSource = get())
        }

        single<ProductRepository> {
            ProductRepository.create(
                carInformationUseCase = getCarInformationWithLegacySupportUseCase(),
                productConfigurationDataSource = get()
            )
        }

        single<CartRepository> {
            CartRepository.create(cartDataSource = get())
        }
    }
}
