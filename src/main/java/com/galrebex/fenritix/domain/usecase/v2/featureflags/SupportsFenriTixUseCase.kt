package com.galrebex.fenritix.domain.usecase.v2.featureflags

fun interface SupportsFenriTixUseCase {
    operator fun invoke(): Boolean
    /**
     * Empty companion so the build extension can be called as
     * SupportsFenriTixUseCase.build(...).
     */
    companion object Factory
}
