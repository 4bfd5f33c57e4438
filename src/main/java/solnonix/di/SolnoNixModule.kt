/*
 * Registers one car click listener per scope, built from an injected dependency.
 */
package solnonix.di

import com.galrebex.carebyvolvosubscription.ui.CbvFeatures
import org.koin.dsl.ScopeDSL

fun ScopeDSL.registerScopedSubscription() {
    scoped {
        CbvFeatures.createCarClickListener(get())
    }
}
