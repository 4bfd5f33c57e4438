package app.di15

import app.collector.Collector
import app.collector.DefaultCollector
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.C_2
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.k_2

interface ComponentProvider {
    companion object Components {
        /**
         * Returns a fresh collector on every call, so callers never share one instance.
         */
        fun createCollector(): Collector = DefaultCollector()

        fun cvcRecollector(): k_2 = C_2.a
    }
}
