package app.booking.dropoff

import kotlinx.coroutines.Job
import java.lang.ref.WeakReference

/**
 * Holds a weak reference to a job instance.
 */
internal class JobHolderImpl() : JobHolder {
    /**
     * Null until setJob is called. Afterwards the reference itself may yield null once the job is
     * collected.
     */
    private var jobReference: WeakReference<Job>? = null

    override val job: WeakReference<Job>?
        get() = jobReference

    override fun setJob(job: WeakReference<Job>) {
        this.jobReference = job
    }
}
