/*
 * Factory returning the in-memory implementation behind the interface's companion object.
 */
package com.galrebex.paymentcomponent.domain.repository

internal fun PayRepository.Companion.createPayRepository(): PayRepository =
    PayRepositoryImpl()
