/*
 * Exposes the legacy order tracking screen body, which takes a Koin scope, as a shared Compose
 * lambda that callers invoke with a scope and composer.
 */
package com.galrebex.ordertrackingus.ui.landing.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

import org.koin.core.scope.Scope

val orderTrackingLegacyScreenLambda: Function3<Scope, Composer, Int, Unit> =
    ComposableLambdaKt.composableLambdaInstance(
        -880479947,
        false,
        ComposableSingletonsOrderTrackingLegacyScreen1,
    ) as Function3<Scope, Composer, Int, Unit>
