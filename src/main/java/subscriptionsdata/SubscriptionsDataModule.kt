package subscriptionsdata

import com.galrebex.subscriptions.data.di.subscriptionsDataSourceModule
import com.galrebex.subscriptions.data.di.subscriptionsMapperModule
import com.galrebex.subscriptions.data.di.subscriptionsRepositoryModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Subscriptions data: its data sources, mappers and repository.
 */
fun subscriptionsDataModule(): Module = module {
    includes(
        subscriptionsDataSourceModule,
        subscriptionsMapperModule,
        subscriptionsRepositoryModule,
    )
}
