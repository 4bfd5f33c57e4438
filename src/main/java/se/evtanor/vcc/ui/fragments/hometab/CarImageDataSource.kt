package se.evtanor.vcc.ui.fragments.hometab

import androidx.lifecycle.LiveData
import java.util.concurrent.TimeUnit

/**
 * A state the car picture shows for a while after a command (the interior lights after locking,
 * the post-lock picture): [refresh] turns it on, and it turns off again once the given time has
 * passed.
 */
interface CarImageDataSource {
    fun getState(): LiveData<Boolean>

    fun refresh(delay: Long, unit: TimeUnit)
}
