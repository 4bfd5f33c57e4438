/*
 * Creates the fragment-backed permission use case through the Factory companion.
 */
package com.galrebex.fenritix.domain.permission

import androidx.fragment.app.Fragment

internal fun RequestPermissionsUseCase.Factory.build(fragment: Fragment): RequestPermissionsUseCase =
    RequestPermissionsUseCaseImpl(fragment)
