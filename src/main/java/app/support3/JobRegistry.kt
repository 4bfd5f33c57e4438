package app.support3

import com.galrebex.car.information.domain.entity.Vin
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.Job

/**
 * [JobRegistry] is a [Vin] to [Job] registry. Allows us to keep track of the [Job]s that are running.
 */
class JobRegistry {
    @JvmField val jobs: ConcurrentMap<Vin, Job> = ConcurrentHashMap()

    /**
     * [register] registers the [Job] for the [Vin] - overwriting in case the [Job] is already present and
     * cancelling the left [Job].
     */
    fun register(vin: Vin, job: Job) {
        // put returns the job previously held for this Vin, so a replaced job is cancelled instead
        // of running on unreachable.
        jobs.put(vin, job)?.cancel()
    }

    /**
     * [cancelAndRemove] cancels a [Job] that is associated to the [Vin] and removes it from the registry.
     */
    fun cancelAndRemove(vin: Vin) {
        // Removes and cancels the same job, so one registered in between is not dropped uncancelled.
        jobs.remove(vin)?.cancel()
    }

    /**
     * [cancelJob] tries to cancel a [Job] that is associated to the [Vin].
     */
    fun cancelJob(vin: Vin) {
        jobs[vin]?.cancel()
    }

    /**
     * [cancelAll] cancels all registered [Job]s and removes them from the registry
     */
    fun cancelAll() {
        // Every job is cancelled as it is removed, so none keeps running after it leaves the registry.
        jobs.keys.forEach { key -> jobs.remove(key)?.cancel() }
    }

    /**
     * [remove] removes the [Vin] from the registry.
     */
    fun remove(vin: Vin) {
        jobs.remove(vin)
    }
}
