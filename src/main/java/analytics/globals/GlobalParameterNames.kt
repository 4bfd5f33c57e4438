package analytics.globals

import com.galrebex.analytics.parameters.AnalyticsGlobalParameters

/** Names of the global analytics parameters. */
public val parameterNames: List<String> =
    listOf(
            AnalyticsGlobalParameters.COUNTRY_CODE,
            AnalyticsGlobalParameters.CAR_MODEL,
            AnalyticsGlobalParameters.CAR_MODEL_YEAR,
            AnalyticsGlobalParameters.REMOTE_CONTROL_TYPE,
            AnalyticsGlobalParameters.VEHICLE_TYPE,
            AnalyticsGlobalParameters.CONNECTED_EXPERIENCE,
            AnalyticsGlobalParameters.CONSUMER_SOFTWARE_VERSION,
        )
        .map { it.parameterName }
