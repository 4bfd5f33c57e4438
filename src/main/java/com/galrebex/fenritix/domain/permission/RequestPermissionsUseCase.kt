/*
 * Contract for requesting runtime permissions and reporting a single granted-or-not answer.
 */
package com.galrebex.fenritix.domain.permission

interface RequestPermissionsUseCase {
    operator fun invoke(
        permissions: List<String>,
        callback: (Boolean) -> Unit,
    )

    companion object Factory
}
