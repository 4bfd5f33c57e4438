package com.galrebex.settings.legal.ui

import a3.z_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galrebex.navigation.graph.NavEntryKeyFactory
import org.koin.core.scope.Scope

public class LegalScreenLifecycleObserver(
    private val scope: Scope,
    private val navEntry: z_2,
) : DefaultLifecycleObserver {
    /**
     * Runs on the owner's destroy; the key is derived from navEntry through
     * NavEntryKeyFactory.toKey.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.l().d(NavEntryKeyFactory.toKey(navEntry))
    }
}
