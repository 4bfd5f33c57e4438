// Stand-in for the in-app messaging SDK, which is not served here: one opening period of a
// deployment, as BusinessHoursInfo and BusinessHoursJsonAdapter use it (times in epoch ms).
package com.salesforce.android.smi.network.internal.dto.response.businesshours

data class BusinessHours(val startTime: Long, val endTime: Long)
