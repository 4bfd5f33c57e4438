/*
 * Fragment base class with the same scope lifecycle: created and bound on attach, closed on
 * destroy.
 */
package com.galrebex.koin

import android.content.Context
import androidx.fragment.app.Fragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope

/**
 * A scoped fragment.
 */
abstract class ScopedFragment : Fragment(), AndroidScopeComponent {

    public final override val scope: Scope by lazy { createFragmentScope() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        scope.bindFragmentScope(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the scope stays open while the superclass tears down.
        scope.close()
    }
}
