package com.galrebex.koin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope

/**
 * Base activity that provides a Koin scope bound to its lifecycle. The activity itself and its
 * [LifecycleCoroutineScope] are declared as scoped instances in that scope.
 */
abstract class KoinActivity : AppCompatActivity(), AndroidScopeComponent {
    override val scope by activityScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both declarations come before super.onCreate so anything resolved during it finds them
        // in the scope. The activity is resolvable by its own class or as AppCompatActivity.
        scope.declare(
            this,
            secondaryTypes = listOf(this::class, AppCompatActivity::class),
        )
        // This scope is cancelled when the activity's lifecycle is destroyed.
        scope.declare(
            lifecycle.coroutineScope,
            secondaryTypes = listOf(CoroutineScope::class),
        )
        super.onCreate(savedInstanceState)
    }
}
