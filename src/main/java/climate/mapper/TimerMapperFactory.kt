/*
 * Creates a TimerMapperImpl with the given logger. Like the implementation, it needs API level 26
 * for java.time.
 */
package climate.mapper

import android.os.Build
import androidx.annotation.RequiresApi
import logging.Logger

@RequiresApi(Build.VERSION_CODES.O)
fun TimerMapper.Companion.createTimerMapper(
    logger: Logger,
): TimerMapper = TimerMapperImpl(logger)
