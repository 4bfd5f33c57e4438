package com.galrebex.settings.legal.data.insurance

/**
 * Creates a [InsuranceConsentsRepository] which knows how to fetch and save insurance settings from
 * the [InsuranceConsentsDataSource] that is passed in
 *
 * @param insuranceConsentsDataSource the data source which is needed to fetch and save insurance settings
 */
internal fun InsuranceConsentsRepository.Companion.createInsuranceConsentsRepository(
    insuranceConsentsDataSource: InsuranceConsentsDataSource,
): InsuranceConsentsRepository {
      // The result is typed as the interface, so callers never depend on the internal
      // implementation.
      return InsuranceConsentsRepositoryImpl(
          dataSource = insuranceConsentsDataSource
      )
    }
