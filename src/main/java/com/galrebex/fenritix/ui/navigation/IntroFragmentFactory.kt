/*
 * Builds a Fragment for a back-stack entry by decoding the entry's arguments into
 * FenriTixRegistrationsIntroDestination, then calling toIntroFragment.
 */
package com.galrebex.fenritix.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.publicharging.FenriTixRegistrationsIntroDestination
import com.galrebex.fenritix.ui.intro.toIntroFragment
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer
import org.koin.core.scope.Scope

internal class IntroFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : () -> Fragment {

    override fun invoke(): Fragment {
        // An entry without arguments is decoded from an empty Bundle rather than from null.
        val arguments = entry.arguments ?: Bundle()
        // Pairs each declared argument name with its NavType, which decodeArguments uses to read
        // the Bundle.
        val argumentMap = entry.destination.arguments.mapValues { it.value.type }
        // serializer(typeOf) returns an untyped serializer, so the cast restores the destination
        // type.
        val destination = serializer(typeOf<FenriTixRegistrationsIntroDestination>()).decodeArguments(
            arguments,
            argumentMap
        ) as FenriTixRegistrationsIntroDestination

        return destination.toIntroFragment()
    }
}
