/*
 * Registers nine typed Navigation Compose routes, seven in legalScreens and two in
 * updatedTermsNavigationGraph, and each is drawn through a Koin scope tied to its back stack
 * entry. Every route passes the graph its route class, a type map that merges
 * SelectableCar.typeMap() with any route-specific NavTypes, and a deep-link list. When an entry is
 * composed, its scope receives the decoded route, the entry and the entry's lifecycle coroutine
 * scope. A lifecycle observer closes that scope on destroy, the bottom-tabs decorator learns
 * whether to show tabs, and the ScreenContent resolved from the scope draws the screen. Both
 * updated-terms routes carry a LegalConsentDocuments argument, which a custom NavType turns into
 * URL-safe Base64 of its JSON form.
 */
package com.galrebex.settings.legal.ui

import android.os.Bundle

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.l0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute

import com.galrebex.koin.LocalParentScope
import com.galrebex.navigation.destinations.legal.AppPrivacySettingsDestination
import com.galrebex.navigation.destinations.legal.CarPrivacySettingsDestination
import com.galrebex.navigation.destinations.legal.ZenroBexDestination
import com.galrebex.navigation.destinations.legal.CommunicationSettingsDestination
import com.galrebex.navigation.destinations.legal.LegalDocumentsViewDestination
import com.galrebex.navigation.destinations.legal.PrivacyDashboardDestination
import com.galrebex.navigation.destinations.legal.UpdatedTermsAndConditionsDestination
import com.galrebex.navigation.destinations.legal.UpdatedTermsAndConditionsKoreaDestination
import com.galrebex.navigation.destinations.profile.EditPrivacySettingsDestination
import com.galrebex.navigation.graph.NavEntryKeyFactory
import com.galrebex.navigation.graph.ScreenContent
import com.galrebex.parch.ScopedContent
import com.galrebex.presentation.LocalBottomTabsDecorator
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments

import destinations.NavDestination

import java.util.Base64

import kotlin.reflect.KType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import navtypes.SelectableCar

/**
 * Adds seven routes that share one setup. They differ only in the route class used for the scope,
 * the route decoding and the graph entry, and all seven pass true for bottom tabs.
 */
fun NavGraphBuilder.legalScreens() {
    // Left empty, so this route's arguments are converted only by the NavTypes from
    // SelectableCar.typeMap(). With the map plus operator, an entry added here would replace one
    // with the same KType from the left-hand map.
    val legalDocumentsTypeMap = emptyMap<KType, NavType<*>>()
    // Mapping an empty list yields an empty list, so no deep link patterns are registered for this
    // route. A basePath added to the list would get a pattern built from the route class and the
    // same merged type map.
    val legalDocumentsDeepLinks = emptyList<String>().map { basePath ->
        navDeepLink<LegalDocumentsViewDestination>(basePath, SelectableCar.typeMap() + legalDocumentsTypeMap)
    }
    // The NavTypes given here are attached to the destination's arguments. toRoute later uses them
    // to rebuild the route object from the entry's arguments, so this map must cover every
    // custom-typed property of the route class.
    composable(
        LegalDocumentsViewDestination::class,
        SelectableCar.typeMap() + legalDocumentsTypeMap,
        legalDocumentsDeepLinks,
        null,
        null,
        null,
        null,
        null,
    ) { navEntry ->
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavEntryKeyFactory.getKoin()
        // getOrCreateScope looks up by this id, so each recomposition of the same entry gets the
        // existing scope back instead of a new one.
        val scopeId = NavEntryKeyFactory.scopeId(navEntry)
        // One Koin scope per back stack entry, holding the route, the entry and its coroutine scope
        val scope = koin.getOrCreateScope<LegalDocumentsViewDestination>(scopeId)
        // toRoute deserializes the entry's arguments into the route class. The cast throws
        // ClassCastException if that class does not implement destinations.NavDestination.
        val destination = navEntry.toRoute<LegalDocumentsViewDestination>() as NavDestination
        // The body runs again on every recomposition and declares into the same scope each time.
        // allowOverride = true lets the newer instance replace the earlier one instead of clashing
        // with it.
        scope.declare(destination, secondaryTypes = listOf(NavDestination::class, NavDestination::class), allowOverride = true)
        // The entry is registered under its own type and under l0_2, so scoped definitions can ask
        // for it by either type.
        scope.declare(navEntry, secondaryTypes = listOf(l0_2::class), allowOverride = true)
        // Scoped objects that take a CoroutineScope get the entry's lifecycleScope. That scope is
        // cancelled when the entry's lifecycle is destroyed, so their work stops with the screen.
        scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class), allowOverride = true)
        // Keyed on the entry, the block adds the observer once per entry while it stays in
        // composition. Without remember, each recomposition would add another observer, and each
        // one would close the scope on destroy.
        remember(navEntry) { navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Runs when the entry's lifecycle reaches DESTROYED. The observer detaches itself
            // first, then closes the scope, which drops every instance declared above. A later
            // composition with a new entry gets a fresh scope.
            override fun onDestroy(owner: LifecycleOwner) {
                navEntry.lifecycle.removeObserver(this)
                scope.close()
            }
        }) }
        val showBottomTabs = true
        // Called on every composition with the scope that LocalParentScope currently provides, and
        // before ScopedContent resolves anything from the scope.
        scope.u(LocalParentScope.current)
        // Keyed on the entry's destination, so onScreenShown runs once when the entry enters
        // composition. It runs again only if that key changes, not on each recomposition.
        LaunchedEffect(navEntry.destination) {
            bottomTabsDecorator.onScreenShown(navEntry, scope, showBottomTabs)
        }
        // The declarations above are already in place when the content resolves from the scope, so
        // ScreenContent can take the route, the entry or the coroutine scope as dependencies.
        ScopedContent(scope) {
            // get throws if no ScreenContent definition is visible from this scope. Content
            // receives the AnimatedContentScope that composable provides to its content lambda.
            scope.get<ScreenContent>().Content(this@composable)
        }
    }

    val privacyDashboardTypeMap = emptyMap<KType, NavType<*>>()
    val privacyDashboardDeepLinks = emptyList<String>().map { basePath ->
        navDeepLink<PrivacyDashboardDestination>(basePath, SelectableCar.typeMap() + privacyDashboardTypeMap)
    }
    // Same setup as the route above. Only the route class changes, and it selects both the
    // argument schema and the Koin scope qualifier.
    composable(
        PrivacyDashboardDestination::class,
        SelectableCar.typeMap() + privacyDashboardTypeMap,
        privacyDashboardDeepLinks,
        null,
        null,
        null,
        null,
        null,
    ) { navEntry ->
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavEntryKeyFactory.getKoin()
        val scopeId = NavEntryKeyFactory.scopeId(navEntry)
        // The type argument becomes the scope's qualifier, so only definitions declared for the
        // PrivacyDashboardDestination scope, plus those reachable through linked scopes, resolve
        // here.
        val scope = koin.getOrCreateScope<PrivacyDashboardDestination>(scopeId)
        val destination = navEntry.toRoute<PrivacyDashboardDestination>() as NavDestination
        scope.declare(destination, secondaryTypes = listOf(NavDestination::class, NavDestination::class), allowOverride = true)
        scope.declare(navEntry, secondaryTypes = listOf(l0_2::class), allowOverride = true)
        scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class), allowOverride = true)
        remember(navEntry) { navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                navEntry.lifecycle.removeObserver(this)
                // The dashboard's scoped instances live until this close. Returning to the screen
                // through a new back stack entry builds them again.
                scope.close()
            }
        }) }
        val showBottomTabs = true
        scope.u(LocalParentScope.current)
        LaunchedEffect(navEntry.destination) {
            bottomTabsDecorator.onScreenShown(navEntry, scope, showBottomTabs)
        }
        ScopedContent(scope) {
            scope.get<ScreenContent>().Content(this@composable)
        }
    }

    val carPrivacyTypeMap = emptyMap<KType, NavType<*>>()
    val carPrivacyDeepLinks = emptyList<String>().map { basePath ->
        navDeepLink<CarPrivacySettingsDestination>(basePath, SelectableCar.typeMap() + carPrivacyTypeMap)
    }
    composable(
        CarPrivacySettingsDestination::class,
        SelectableCar.typeMap() + carPrivacyTypeMap,
        carPrivacyDeepLinks,
        null,
        null,
        null,
        null,
        null,
    ) { navEntry ->
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavEntryKeyFactory.getKoin()
        val scopeId = NavEntryKeyFactory.scopeId(navEntry)
        // Scoped to CarPrivacySettingsDestination, so this screen's ScreenContent and its
        // dependencies come from that scope's definitions.
        val scope = koin.getOrCreateScope<CarPrivacySettingsDestination>(scopeId)
        // Any SelectableCar-typed property in this route is decoded through the NavTypes from
        // SelectableCar.typeMap() passed to composable above.
        val destination = navEntry.toRoute<CarPrivacySettingsDestination>() as NavDestination
        scope.declare(destination, secondaryTypes = listOf(NavDestination::class, NavDestination::class), allowOverride = true)
        scope.declare(navEntry, secondaryTypes = listOf(l0_2::class), allowOverride = true)
        scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class), allowOverride = true)
        remember(navEntry) { navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                navEntry.lifecycle.removeObserver(this)
                scope.close()
            }
        }) }
        val showBottomTabs = true
        scope.u(LocalParentScope.current)
        LaunchedEffect(navEntry.destination) {
            bottomTabsDecorator.onScreenShown(navEntry, scope, showBottomTabs)
        }
        ScopedContent(scope) {
            scope.get<ScreenContent>().Content(this@composable)
        }
    }

    val editPrivacyTypeMap = emptyMap<KType, NavType<*>>()
    val editPrivacyDeepLinks = emptyList<String>().map { basePath ->
        navDeepLink<EditPrivacySettingsDestination>(basePath, SelectableCar.typeMap() + editPrivacyTypeMap)
    }
    composable(
        EditPrivacySettingsDestination::class,
        SelectableCar.typeMap() + editPrivacyTypeMap,
        editPrivacyDeepLinks,
        null,
        null,
        null,
        null,
        null,
    ) { navEntry ->
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavEntryKeyFactory.getKoin()
        val scopeId = NavEntryKeyFactory.scopeId(navEntry)
        // Although its route class comes from the profile destinations package, this route is
        // registered here and gets the same per-entry scope handling as the legal routes.
        val scope = koin.getOrCreateScope<EditPrivacySettingsDestination>(scopeId)
        val destination = navEntry.toRoute<EditPrivacySettingsDestination>() as NavDestination
        scope.declare(destination, secondaryTypes = listOf(NavDestination::class, NavDestination::class), allowOverride = true)
        scope.declare(navEntry, secondaryTypes = listOf(l0_2::class), allowOverride = true)
        scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class), allowOverride = true)
        remember(navEntry) { navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                navEntry.lifecycle.removeObserver(this)
                scope.close()
            }
        }) }
        val showBottomTabs = true
        scope.u(LocalParentScope.current)
        LaunchedEffect(navEntry.destination) {
            bottomTabsDecorator.onScreenShown(navEntry, scope, showBottomTabs)
        }
        ScopedContent(scope) {
            scope.get<ScreenContent>().Content(this@composable)
        }
    }

    val zenroBexTypeMap = emptyMap<KType, NavType<*>>()
    val zenroBexDeepLinks = emptyList<String>().map { basePath ->
        navDeepLink<ZenroBexDestination>(basePath, SelectableCar.typeMap() + zenroBexTypeMap)
    }
    composable(
        ZenroBexDestination::class,
        SelectableCar.typeMap() + zenroBexTypeMap,
        zenroBexDeepLinks,
        null,
        null,
        null,
        null,
        null,
    ) { navEntry ->
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavEntryKeyFactory.getKoin()
        val scopeId = NavEntryKeyFactory.scopeId(navEntry)
        // Each ZenroBexDestination entry on the back stack gets its own scope, so two stacked
        // copies of this screen do not share scoped instances.
        val scope = koin.getOrCreateScope<ZenroBexDestination>(scopeId)
        val destination = navEntry.toRoute<ZenroBexDestination>() as NavDestination
        scope.declare(destination, secondaryTypes = listOf(NavDestination::class, NavDestination::class), allowOverride = true)
        scope.declare(navEntry, secondaryTypes = listOf(l0_2::class), allowOverride = true)
        scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class), allowOverride = true)
        remember(navEntry) { navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                navEntry.lifecycle.removeObserver(this)
                scope.close()
            }
        }) }
        // Like the other legal routes this keeps the bottom tabs. Changing it affects only this
        // route's onScreenShown call.
        val showBottomTabs = true
        scope.u(LocalParentScope.current)
        LaunchedEffect(navEntry.destination) {
            bottomTabsDecorator.onScreenShown(navEntry, scope, showBottomTabs)
        }
        ScopedContent(scope) {
            scope.get<ScreenContent>().Content(this@composable)
        }
    }

    val appPrivacyTypeMap = emptyMap<KType, NavType<*>>()
    val appPrivacyDeepLinks = emptyList<String>().map { basePath ->
        navDeepLink<AppPrivacySettingsDestination>(basePath, SelectableCar.typeMap() + appPrivacyTypeMap)
    }
    composable(
        AppPrivacySettingsDestination::class,
        SelectableCar.typeMap() + appPrivacyTypeMap,
        appPrivacyDeepLinks,
        null,
        null,
        null,
        null,
        null,
    ) { navEntry ->
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavEntryKeyFactory.getKoin()
        val scopeId = NavEntryKeyFactory.scopeId(navEntry)
        // The scope qualifier and the route decoding both use AppPrivacySettingsDestination.
        // Changing one without the other would resolve definitions for a different route than the
        // one decoded.
        val scope = koin.getOrCreateScope<AppPrivacySettingsDestination>(scopeId)
        val destination = navEntry.toRoute<AppPrivacySettingsDestination>() as NavDestination
        scope.declare(destination, secondaryTypes = listOf(NavDestination::class, NavDestination::class), allowOverride = true)
        scope.declare(navEntry, secondaryTypes = listOf(l0_2::class), allowOverride = true)
        scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class), allowOverride = true)
        remember(navEntry) { navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                navEntry.lifecycle.removeObserver(this)
                scope.close()
            }
        }) }
        val showBottomTabs = true
        scope.u(LocalParentScope.current)
        LaunchedEffect(navEntry.destination) {
            bottomTabsDecorator.onScreenShown(navEntry, scope, showBottomTabs)
        }
        ScopedContent(scope) {
            scope.get<ScreenContent>().Content(this@composable)
        }
    }

    val communicationTypeMap = emptyMap<KType, NavType<*>>()
    val communicationDeepLinks = emptyList<String>().map { basePath ->
        navDeepLink<CommunicationSettingsDestination>(basePath, SelectableCar.typeMap() + communicationTypeMap)
    }
    composable(
        CommunicationSettingsDestination::class,
        SelectableCar.typeMap() + communicationTypeMap,
        communicationDeepLinks,
        null,
        null,
        null,
        null,
        null,
    ) { navEntry ->
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavEntryKeyFactory.getKoin()
        val scopeId = NavEntryKeyFactory.scopeId(navEntry)
        val scope = koin.getOrCreateScope<CommunicationSettingsDestination>(scopeId)
        val destination = navEntry.toRoute<CommunicationSettingsDestination>() as NavDestination
        scope.declare(destination, secondaryTypes = listOf(NavDestination::class, NavDestination::class), allowOverride = true)
        scope.declare(navEntry, secondaryTypes = listOf(l0_2::class), allowOverride = true)
        scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class), allowOverride = true)
        remember(navEntry) { navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                navEntry.lifecycle.removeObserver(this)
                scope.close()
            }
        }) }
        // Tabs stay visible for the communication settings screen, matching the rest of
        // legalScreens.
        val showBottomTabs = true
        scope.u(LocalParentScope.current)
        LaunchedEffect(navEntry.destination) {
            bottomTabsDecorator.onScreenShown(navEntry, scope, showBottomTabs)
        }
        ScopedContent(scope) {
            scope.get<ScreenContent>().Content(this@composable)
        }
    }
}

/**
 * Adds two routes that take a LegalConsentDocuments argument and hide the bottom tabs. Apart from
 * the route class, the two setups are the same.
 */
fun NavGraphBuilder.updatedTermsNavigationGraph() {
    // The default Json configuration rejects unknown keys, so input holding a property that
    // LegalConsentDocuments lacks makes decodeFromString throw SerializationException.
    val updatedTermsJson = Json
    // LegalConsentDocuments travels as URL-safe Base64 of its JSON form
    val updatedTermsTypeMap: Map<KType, NavType<*>> = mapOf(
        typeOf<LegalConsentDocuments>() to object : NavType<LegalConsentDocuments>(false) {
            // The URL decoder expects the alphabet that uses - and _ in place of + and /. Input
            // outside it throws IllegalArgumentException, which propagates out of get and
            // parseValue.
            private fun decode(input: String): String {
                val bytes = Base64.getUrlDecoder().decode(input)
                return String(bytes, Charsets.UTF_8)
            }

            // n bytes of JSON become 4 × ceil(n/3) characters with = padding kept. For example,
            // the 2-byte text {} encodes to 4 characters, the last being one = pad.
            private fun encode(input: String): String {
                val urlEncoder = Base64.getUrlEncoder()
                val bytes = input.toByteArray(Charsets.UTF_8)
                return urlEncoder.encodeToString(bytes)
            }

            // Reads back what put stored. A missing key gives null without decoding. Otherwise the
            // string is Base64-decoded to UTF-8 JSON, then parsed, and a literal JSON null also
            // yields null.
            override fun get(bundle: Bundle, key: String): LegalConsentDocuments? {
                val string = bundle.getString(key)
                if (string != null) {
                    return updatedTermsJson.decodeFromString<LegalConsentDocuments?>(decode(string))
                }
                return null
            }

            // Parses the string form taken from a route, which serializeAsValue produced. The two
            // must stay exact inverses, or navigating with this argument fails when the route is
            // rebuilt.
            override fun parseValue(value: String): LegalConsentDocuments {
                return updatedTermsJson.decodeFromString<LegalConsentDocuments>(decode(value))
            }

            // Stores the value as an encoded String rather than a Parcelable, so the bundle form
            // and the route string form are identical.
            override fun put(bundle: Bundle, key: String, value: LegalConsentDocuments) {
                bundle.putString(key, encode(updatedTermsJson.encodeToString(value)))
            }

            // Wrapping the JSON in Base64 keeps braces, quotes and other JSON characters out of
            // the route string.
            override fun serializeAsValue(value: LegalConsentDocuments): String {
                return encode(updatedTermsJson.encodeToString(value))
            }
        },
    )
    val updatedTermsDeepLinks = emptyList<String>().map { basePath ->
        navDeepLink<UpdatedTermsAndConditionsDestination>(basePath, SelectableCar.typeMap() + updatedTermsTypeMap)
    }
    // The merged map includes the LegalConsentDocuments NavType, which lets the graph and toRoute
    // convert that argument both ways.
    composable(
        UpdatedTermsAndConditionsDestination::class,
        SelectableCar.typeMap() + updatedTermsTypeMap,
        updatedTermsDeepLinks,
        null,
        null,
        null,
        null,
        null,
    ) { navEntry ->
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavEntryKeyFactory.getKoin()
        val scopeId = NavEntryKeyFactory.scopeId(navEntry)
        val scope = koin.getOrCreateScope<UpdatedTermsAndConditionsDestination>(scopeId)
        // Rebuilding the route here runs the custom NavType, so a malformed encoded argument
        // throws at this call, before any scope declaration.
        val destination = navEntry.toRoute<UpdatedTermsAndConditionsDestination>() as NavDestination
        scope.declare(destination, secondaryTypes = listOf(NavDestination::class, NavDestination::class), allowOverride = true)
        scope.declare(navEntry, secondaryTypes = listOf(l0_2::class), allowOverride = true)
        scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class), allowOverride = true)
        remember(navEntry) { navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                navEntry.lifecycle.removeObserver(this)
                scope.close()
            }
        }) }
        // false hides the bottom tabs while this screen is shown. The Korea route below does the
        // same.
        val showBottomTabs = false
        scope.u(LocalParentScope.current)
        LaunchedEffect(navEntry.destination) {
            bottomTabsDecorator.onScreenShown(navEntry, scope, showBottomTabs)
        }
        ScopedContent(scope) {
            scope.get<ScreenContent>().Content(this@composable)
        }
    }

    // Same default Json and the same Base64 NavType as the route above, defined again for the
    // Korea route. An edit to one copy does not reach the other.
    val updatedTermsKoreaJson = Json
    val updatedTermsKoreaTypeMap: Map<KType, NavType<*>> = mapOf(
        typeOf<LegalConsentDocuments>() to object : NavType<LegalConsentDocuments>(false) {
            private fun decode(input: String): String {
                val bytes = Base64.getUrlDecoder().decode(input)
                return String(bytes, Charsets.UTF_8)
            }

            private fun encode(input: String): String {
                val urlEncoder = Base64.getUrlEncoder()
                val bytes = input.toByteArray(Charsets.UTF_8)
                return urlEncoder.encodeToString(bytes)
            }

            override fun get(bundle: Bundle, key: String): LegalConsentDocuments? {
                val string = bundle.getString(key)
                if (string != null) {
                    return updatedTermsKoreaJson.decodeFromString<LegalConsentDocuments?>(decode(string))
                }
                return null
            }

            // Because the encoding matches the route above, a value produced by that route's
            // serializeAsValue would parse here as well.
            override fun parseValue(value: String): LegalConsentDocuments {
                return updatedTermsKoreaJson.decodeFromString<LegalConsentDocuments>(decode(value))
            }

            override fun put(bundle: Bundle, key: String, value: LegalConsentDocuments) {
                bundle.putString(key, encode(updatedTermsKoreaJson.encodeToString(value)))
            }

            override fun serializeAsValue(value: LegalConsentDocuments): String {
                return encode(updatedTermsKoreaJson.encodeToString(value))
            }
        },
    )
    val updatedTermsKoreaDeepLinks = emptyList<String>().map { basePath ->
        navDeepLink<UpdatedTermsAndConditionsKoreaDestination>(basePath, SelectableCar.typeMap() + updatedTermsKoreaTypeMap)
    }
    composable(
        UpdatedTermsAndConditionsKoreaDestination::class,
        SelectableCar.typeMap() + updatedTermsKoreaTypeMap,
        updatedTermsKoreaDeepLinks,
        null,
        null,
        null,
        null,
        null,
    ) { navEntry ->
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavEntryKeyFactory.getKoin()
        val scopeId = NavEntryKeyFactory.scopeId(navEntry)
        // This route's own qualifier means its ScreenContent comes from the
        // UpdatedTermsAndConditionsKoreaDestination scope definitions, not from those of the route
        // above.
        val scope = koin.getOrCreateScope<UpdatedTermsAndConditionsKoreaDestination>(scopeId)
        val destination = navEntry.toRoute<UpdatedTermsAndConditionsKoreaDestination>() as NavDestination
        scope.declare(destination, secondaryTypes = listOf(NavDestination::class, NavDestination::class), allowOverride = true)
        scope.declare(navEntry, secondaryTypes = listOf(l0_2::class), allowOverride = true)
        scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class), allowOverride = true)
        remember(navEntry) { navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                navEntry.lifecycle.removeObserver(this)
                scope.close()
            }
        }) }
        // Tabs are hidden here too, so both terms routes show without the bottom tabs.
        val showBottomTabs = false
        scope.u(LocalParentScope.current)
        LaunchedEffect(navEntry.destination) {
            bottomTabsDecorator.onScreenShown(navEntry, scope, showBottomTabs)
        }
        ScopedContent(scope) {
            // Resolved from the Korea route's scope, so the screen drawn can differ from the one
            // above even though the argument type and setup are the same.
            scope.get<ScreenContent>().Content(this@composable)
        }
    }
}
