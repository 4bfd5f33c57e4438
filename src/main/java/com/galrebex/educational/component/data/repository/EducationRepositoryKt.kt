/*
 * Builds an EducationRepository through the interface's companion, backed by
 * EducationRepositoryImpl over the given data source.
 */
package com.galrebex.educational.component.data.repository

import com.galrebex.educational.component.data.datasource.EducationDataSource
import com.galrebex.educational.component.domain.EducationRepository

fun EducationRepository.Companion.createEducationRepository(
    educationDataSource: EducationDataSource
): EducationRepository {
    // Each call yields a new instance with its own empty item cache.
    return EducationRepositoryImpl(
        educationDataSource = educationDataSource
    )
}
