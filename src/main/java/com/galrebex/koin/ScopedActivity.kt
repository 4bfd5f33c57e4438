/*
 * A DialogFragment base class that owns a Koin scope for its lifetime: created lazily, bound in
 * onAttach and closed in onDestroy.
 */
package com.galrebex.koin

import android.content.Context
import androidx.fragment.app.DialogFragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope

/**
 * A [DialogFragment] owning its own Koin [Scope], which is closed in [onDestroy].
 */
@Suppress("RedundantVisibilityModifier")
abstract class ScopedActivity : DialogFragment(), AndroidScopeComponent {

    public override val scope: Scope by lazy { createFragmentScope() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first read of scope here creates it, after super.onAttach has attached the host.
        scope.bindFragmentScope(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.close()
    }
}
