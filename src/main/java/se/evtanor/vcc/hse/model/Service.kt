/*
 * Wraps a service-mobile ServiceResponse in a serializable model whose behaviour follows
 * serviceStatus: fixed EnumSets classify it as pending, blockable, completed or confirmable, and
 * the predicates read them. Identity rests on requestId alone, shared by equals, hashCode and the
 * first step of compareTo. compareTo orders services: missing status first, then unfinished before
 * completed, unfinished by rising start time and completed by falling end time.
 */
package se.evtanor.vcc.hse.model

import java.io.Serializable
import java.util.Date
import java.util.EnumSet

import org.openapitools.client.servicemobile.models.Customer
import org.openapitools.client.servicemobile.models.Location
import org.openapitools.client.servicemobile.models.ServiceResponse
import org.openapitools.client.servicemobile.models.ServiceStatus
import org.openapitools.client.servicemobile.models.ServiceStatusCode
import org.openapitools.client.servicemobile.models.ServiceType
import org.openapitools.client.servicemobile.models.Vehicle

class Service(
    var requestId: String? = null,
    var serviceId: String? = null,
    val sub: String? = null,
    val vehicle: Vehicle? = null,
    val serviceType: ServiceType? = null,
    var serviceStatus: ServiceStatus? = null,
    val serviceStatusCode: ServiceStatusCode? = null,
    var serviceProviderName: String? = null,
    val serviceProviderDisplayName: String? = null,
    val serviceProviderNote: String? = null,
    var startTime: Date? = null,
    var endTime: Date? = null,
    val predictedStartTime: Date? = null,
    val predictedEndTime: Date? = null,
    var confirmed: Boolean = false,
    var startLocation: Location? = null,
    val endLocation: Location? = null,
    val agentLocation: Location? = null,
    val customer: Customer? = null
) : Comparable<Service>, Serializable {

    /**
     * Each predicate is a contains check against one of these sets; a null serviceStatus is in
     * none of them, so every predicate returns false for it. Blockable is the pending set without
     * SERVICING.
     */
    private val pendingStatuses = EnumSet.of(
        ServiceStatus.ACCEPTED,
        ServiceStatus.SCHEDULED,
        ServiceStatus.DISPATCHED,
        ServiceStatus.LOCATED,
        ServiceStatus.SERVICING
    )
    private val blockableStatuses = EnumSet.of(
        ServiceStatus.ACCEPTED,
        ServiceStatus.SCHEDULED,
        ServiceStatus.DISPATCHED,
        ServiceStatus.LOCATED
    )
    /**
     * Completed and pending share no status; compareTo treats any status outside this set as
     * unfinished, pending or not.
     */
    private val completedStatuses = EnumSet.of(
        ServiceStatus.COMPLETED,
        ServiceStatus.CANCELLED,
        ServiceStatus.PROVIDERCANCELLED,
        ServiceStatus.EXPIRED
    )
    private val canBeConfirmedStatuses = EnumSet.of(
        ServiceStatus.COMPLETED,
        ServiceStatus.PROVIDERCANCELLED
    )

    /**
     * Copies every response field one to one; only confirmed is defaulted, with null becoming
     * false.
     */
    constructor(response: ServiceResponse): this(
        requestId = response.requestId,
        serviceId = response.serviceId,
        sub = response.sub,
        vehicle = response.vehicle,
        serviceType = response.serviceType,
        serviceStatus = response.serviceStatus,
        serviceStatusCode = response.serviceStatusCode,
        serviceProviderName = response.serviceProviderName,
        serviceProviderDisplayName = response.serviceProviderDisplayName,
        serviceProviderNote = response.serviceProviderNote,
        startTime = response.startTime,
        endTime = response.endTime,
        predictedStartTime = response.predictedStartTime,
        predictedEndTime = response.predictedEndTime,
        confirmed = response.confirmed ?: false,
        startLocation = response.startLocation,
        endLocation = response.endLocation,
        agentLocation = response.agentLocation,
        customer = response.customer
    )

    fun canBeBlocked(): Boolean {
        return blockableStatuses.contains(serviceStatus)
    }

    fun canBeConfirmed(): Boolean {
        return canBeConfirmedStatuses.contains(serviceStatus)
    }

    override fun equals(other: Any?): Boolean {
        // Equality needs the same runtime class and equal requestIds, so two services that both
        // lack a requestId are equal whatever their other fields.
        other ?: return false
        if (this::class.java != other::class.java) return false
        if (!other::class.java.isAssignableFrom(this::class.java)) return false

        other as Service
        return this.requestId == other.requestId
    }

    override fun hashCode(): Int {
        var hash = 3
        // With a null requestId the result is 117: 39 + 0, then 39 * 3.
        hash = 39 + (this.requestId?.hashCode() ?: 0 )
        hash = hash * 3
        return hash
    }

    fun isCompletedStatus(): Boolean {
        return completedStatuses.contains(serviceStatus)
    }

    fun isPending(): Boolean {
        return pendingStatuses.contains(serviceStatus)
    }

    override fun compareTo(other: Service): Int {
        // Equal requestIds give 0 before any status is read, which keeps the ordering consistent
        // with equals.
        if (this == other) return 0

        val thisStatus = this.serviceStatus
        val otherStatus = other.serviceStatus
        when {
            thisStatus == null && otherStatus == null -> return 0
            // A service without a status sorts ahead of any service that has one.
            thisStatus == null -> return -1
            otherStatus == null -> return 1
            // Unfinished services come before completed ones.
            this.isCompletedStatus() && !other.isCompletedStatus() -> return 1
            !this.isCompletedStatus() && other.isCompletedStatus() -> return -1
            !this.isCompletedStatus() && !other.isCompletedStatus() -> {
                // With equal start times, both null included, statuses compare in reverse
                // declaration order, so the later-declared status sorts first.
                return if (this.startTime == other.startTime) {
                    otherStatus.compareTo(thisStatus)
                } else {
                    // A missing start time sorts first; otherwise earlier starts come first.
                    val thisStart = this.startTime ?: return -1
                    val otherStart = other.startTime ?: return 1
                    thisStart.compareTo(otherStart)
                }
            }
            this.isCompletedStatus() && other.isCompletedStatus() -> {
                return if (this.endTime != other.endTime) {
                    val thisEnd = this.endTime ?: return -1
                    val otherEnd = other.endTime ?: return 1
                    // The arguments are swapped so the later end time sorts first; a missing end
                    // time still sorts ahead of any present one.
                    otherEnd.compareTo(thisEnd)
                } else when {
                    // With equal end times, different statuses sort in declaration order; with the
                    // same status, unconfirmed comes before confirmed.
                    thisStatus !== other.serviceStatus -> thisStatus.compareTo(otherStatus)
                    this.confirmed && !other.confirmed -> 1
                    !this.confirmed && other.confirmed -> -1
                    else -> 0
                }
            }

        }
        return 0
    }

    companion object Converter {
        fun convertAll(from: Array<ServiceResponse>): List<Service> {
            val result = mutableListOf<Service>()
            // Keeps the array order and returns a read-only copy, which is empty for an empty
            // array.
            from.forEach { result.add(Service(it)) }
            return result.toList()
        }
    }

}
