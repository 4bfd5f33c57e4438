/*
 * Exposes two factories through the interface's companion object: one builds a new
 * DefaultCollector on every call, the other returns the single
 * DefaultCvcRecollectionLauncherFactory object.
 */
package app.di15

import app.collector.Collector
import app.collector.DefaultCollector
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncherFactory
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.DefaultCvcRecollectionLauncherFactory

interface ComponentProvider {
    companion object Components {
        fun createCollector(): Collector = DefaultCollector()

        fun cvcRecollector(): CvcRecollectionLauncherFactory = DefaultCvcRecollectionLauncherFactory
    }
}
