/*
 * Forwards each call unchanged to the injected data source and returns its Result as is, so
 * storage failures reach callers as failed Results.
 */
package com.galrebex.composablecomponents.connectyourapp.data

import com.galrebex.ordertracking.domain.model.OrderId

/**
 * Repository for the connect-your-app card clicked state, delegating to the data source
 */
class ConnectYourAppRepositoryImpl(
    private val dataSource: SelectableCar,
) : GetCarStateUseCase {

    override suspend fun clearAll() = dataSource.clearAll()

    override suspend fun setConnectYourAppCardClicked(orderId: OrderId): Result<Unit> {
        return dataSource.setConnectYourAppCardClicked(orderId)
    }

    override suspend fun isConnectYourAppCardClicked(orderId: OrderId): Result<Boolean> {
        return dataSource.isConnectYourAppCardClicked(orderId)
    }
}
