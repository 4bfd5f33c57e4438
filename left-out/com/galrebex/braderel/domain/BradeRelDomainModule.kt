/*
 * Registers both use cases as Koin factories, building a new instance on every injection.
 */
package com.galrebex.braderel.domain

import com.galrebex.braderel.domain.usecase.BradeRelUseCase
import com.galrebex.braderel.domain.usecase.SaveBradeRelGuideHasBeenShownUseCase
import com.galrebex.braderel.domain.usecase.invoke
import org.koin.dsl.module

val bradeRelDomainModule =
    module {
        factory {
            // get() resolves the constructor argument by type from the Koin graph.
            BradeRelUseCase(get())
        }
        factory {
            SaveBradeRelGuideHasBeenShownUseCase(get())
        }
    }
