/*
 * Internal factory that exposes DealerServicesRepository, backed by DealerServicesRepositoryImpl
 * over a single DealerServicesApiSource.
 */
package com.galrebex.servicebooking.data.repository

import com.galrebex.servicebooking.data.api.source.DealerServicesApiSource

internal fun createDealerServicesRepository(dealerServicesApiSource: DealerServicesApiSource): DealerServicesRepository =
	DealerServicesRepositoryImpl(dealerServicesApiSource)
