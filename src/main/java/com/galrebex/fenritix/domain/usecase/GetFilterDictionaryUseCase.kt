/*
 * Declares a suspend call that returns the filter dictionary list wrapped in a Result.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.FilterDictionary

public interface GetFilterDictionaryUseCase {
    public suspend operator fun invoke(): Result<List<FilterDictionary>>
    public companion object Factory
}
