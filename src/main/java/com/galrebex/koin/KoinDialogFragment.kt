package com.galrebex.koin

import android.content.Context
import androidx.fragment.app.DialogFragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope

/**
 * Extension of [DialogFragment] to provide Koin [Scope] access and automatically close
 * the [Scope] when the fragment is destroyed.
 */
public abstract class KoinDialogFragment : DialogFragment(), AndroidScopeComponent {

    /**
     * Built on first access, which onAttach forces. Unlike KoinFragment, this is not final, so
     * subclasses may replace it.
     */
    override val scope: Scope by lazy {
        createFragmentScope()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        scope.bindFragmentScope(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed after super.onDestroy, so any code that runs later must not use the scope.
        scope.close()
    }
}
