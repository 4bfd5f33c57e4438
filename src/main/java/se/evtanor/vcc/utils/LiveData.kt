package se.evtanor.vcc.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines two sources into one, recomputing the value whenever either source emits.
 */
fun <A, B, R> combine(
    liveDataA: LiveData<A>,
    liveDataB: LiveData<B>,
    transform: (A?, B?) -> R
): LiveData<R> = MediatorLiveData<R>().apply {
    // Each callback reads the other source's current value, so transform gets null for a source
    // that has not emitted yet. Sources are observed only while the result has an active observer.
    addSource(liveDataA) { value = transform(it, liveDataB.value) }
    addSource(liveDataB) { value = transform(liveDataA.value, it) }
}

/**
 * Combines three sources into one, recomputing the value whenever any source emits.
 */
fun <A, B, C, R> combine(
    liveDataA: LiveData<A>,
    liveDataB: LiveData<B>,
    liveDataC: LiveData<C>,
    transform: (A?, B?, C?) -> R
): LiveData<R> = MediatorLiveData<R>().apply {
    // On first activation, each source that already holds a value fires once, so transform may run
    // up to three times in a row.
    addSource(liveDataA) { value = transform(it, liveDataB.value, liveDataC.value) }
    addSource(liveDataB) { value = transform(liveDataA.value, it, liveDataC.value) }
    addSource(liveDataC) { value = transform(liveDataA.value, liveDataB.value, it) }
}

/**
 * Combines four sources into one, recomputing the value whenever any source emits.
 */
fun <A, B, C, D, R> combine(
    liveDataA: LiveData<A>,
    liveDataB: LiveData<B>,
    liveDataC: LiveData<C>,
    liveDataD: LiveData<D>,
    transform: (A?, B?, C?, D?) -> R
): LiveData<R> = MediatorLiveData<R>().apply {
    // Transform must accept any mix of nulls, since the sources emit independently.
    addSource(liveDataA) { value = transform(it, liveDataB.value, liveDataC.value, liveDataD.value) }
    addSource(liveDataB) { value = transform(liveDataA.value, it, liveDataC.value, liveDataD.value) }
    addSource(liveDataC) { value = transform(liveDataA.value, liveDataB.value, it, liveDataD.value) }
    addSource(liveDataD) { value = transform(liveDataA.value, liveDataB.value, liveDataC.value, it) }
}
