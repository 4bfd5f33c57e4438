/*
 * Creates a Koin module with the given eager-start setting and applies the declaration block to
 * it.
 */
package app.insurance.koin

import org.koin.core.module.Module as DiModule

fun module(
    createdAtStart: Boolean = false,
    moduleDeclaration: DiModule.() -> Unit,
): DiModule = DiModule(createdAtStart).apply(moduleDeclaration)
