/*
 * Wires the GraphQL charging stack into Koin as singletons in a chain. A named HTTP client
 * carrying the interceptors from createInterceptors feeds the Apollo client provider. That
 * provider backs GraphQL, GraphQL backs the data source, and the data source backs the UK
 * repository, which in turn feeds the charging repository. Charging status flows resolve the
 * charge location data source bound in RemoteDataModule, so that module must be loaded alongside
 * this one. Two preferences DataStores are declared as Context extensions and reached through
 * androidContext.
 */
package app.koin.tormevik

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.car.charge.calmelio.data.client.ApolloClientProvider
import com.galrebex.car.charge.calmelio.data.client.GraphQL
import com.galrebex.car.charge.calmelio.data.client.GraphQLImpl
import com.galrebex.car.charge.calmelio.data.client.TormeVikApolloClientImpl
import com.galrebex.car.charge.calmelio.data.network.getBffTormeVikGraphQLBaseUrl
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikEvteRelDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikGraphQLDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createEvteRelRepository
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createGraphQLDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createTormeVikRepository
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createUkTormeVikRepository
import com.galrebex.retrofit.createHttpClient as createClient
import featureflags.supportsOptimisedChargingFlag
import calmelio.ChargingRepository
import calmelio.ChargingStatusFlows
import calmelio.TormeVikRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.StackTraceLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val tormeVikModule = module {

    // The qualifier string must match the one passed to get in the Apollo provider below, or that
    // lookup finds no client.
    single(named("SMART_CHARGING_APOLLO_CLIENT")) {
        createClient(interceptors = createInterceptors())
    }

    single<ApolloClientProvider> {
        // Sends GraphQL traffic to the URL from getBffTormeVikGraphQLBaseUrl through the named
        // client, so every request passes through the same interceptors.
        TormeVikApolloClientImpl(
            graphQLUrl = getBffTormeVikGraphQLBaseUrl(),
            httpClient = get(named("SMART_CHARGING_APOLLO_CLIENT")),
        )
    }

    single<GraphQL> {
        GraphQLImpl(
            apolloClient = get(),
        )
    }

    single<TormeVikGraphQLDataSource> {
        TormeVikGraphQLDataSource.createGraphQLDataSource(
            graphQL = get(),
        )
    }


    // This repository and the ChargingRepository below receive the same ukTormeVikDataStore
    // instance, so they read and write one preferences file.
    single<TormeVikRepository> {
        TormeVikRepository.createUkTormeVikRepository(
            tormeVikGraphQLDataSource = get(),
            dataStore = androidContext().ukTormeVikDataStore
        )
    }

    single<ChargingRepository> {
        // Being a single, this reads the optimised charging flag once, at first resolution. The
        // SupervisorJob keeps one failed child coroutine from cancelling the others, and the
        // scope's work runs on Dispatchers.Default.
        ChargingRepository.createTormeVikRepository(
            tormeVikRepository = get(),
            getAuthorizedUserProfile = get(),
            supportsOptimisedChargingFlag = supportsOptimisedChargingFlag(),
            carInformationFlowRepository = get(),
            dataStore = androidContext().tormeVikDataStore,
            ukDataStore = androidContext().ukTormeVikDataStore,
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
        )
    }


    single<ChargingStatusFlows> {
        // Gets its own scope, separate from the charging repository's, so cancellation or failure
        // in one does not reach the other.
        ChargingStatusFlows.createEvteRelRepository(
            tormeVikEvteRelGrpcDataSource = get<TormeVikEvteRelDataSource>(),
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            logger = StackTraceLogger.instance
        )
    }

}

/**
 * preferencesDataStore keeps one DataStore per name in the process, and the two names here must
 * stay distinct because two DataStores must not open the same file.
 */
val Context.ukTormeVikDataStore: DataStore<Preferences> by preferencesDataStore("ukTormeVikDataStore")

val Context.tormeVikDataStore: DataStore<Preferences> by preferencesDataStore("tormeVikDataStore")
