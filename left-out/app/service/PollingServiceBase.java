/*
 * Sends a vehicle command once, then polls its status every 5000 ms until a final status arrives
 * or the time limit passes. startPolling resets the per-run flags and calls sendRequest, which
 * asks the subclass's dispatch to send the command; the result is published and handed to poll.
 * Each poll fetches the result's service URI through pollAsync and publishes status changes. It
 * then schedules the next poll on the DelayedExecutor with the newest result, so each fetch is
 * compared against the last status seen. Subclasses must set whatever dispatch reads before
 * calling startPolling, and cancel stops a run by making the next poll return at once.
 */
package app.service;

import app.analytics.remote.RemoteFeatureAnalytics;
import app.tracking.ScreenEventTracker;

import callbacks.ServiceCallback;

import java.text.MessageFormat;
import java.util.Calendar;

import org.koin.java.KoinJavaComponent;

import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.servicelayer.tsp.model.FailureReason;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType;
import se.evtanor.vcc.servicelayer.tsp.model.Status;
import se.evtanor.vcc.servicelayer.tsp.model.TspException;

import static app.logging.LogKt.debug2;
import static app.logging.LogKt.logException;
import vehicle.service.Cancellable;
import vehicle.service.DelayedExecutor;

public abstract class PollingServiceBase implements Cancellable {

    /**
     * The limit is 160000 ms (2 min 40 s), measured from the dispatch response and checked after
     * each fetch is issued.
     */
    final int pollTimeoutMillis = 160000;
    /**
     * Elapsed times of 300000 ms (5 min) or more are reported to analytics as null.
     */
    final long freshnessMillis = 300000;
    private final String tag = this.getClass().getSimpleName();
    private final RemoteFeatureAnalytics analytics;
    protected ServiceType serviceType;
    /**
     * Checked at the start of each poll and in recordAnalytics. startPolling clears it; cancel
     * sets it, including on timeout.
     */
    private boolean cancelled = false;
    protected boolean polling;
    /**
     * Wall-clock time of the dispatch call. It stays -1 until the first run, so getElapsedMillis
     * returns null before then.
     */
    private long callStartMillis = -1;
    /**
     * Limits the CustomerVerification MessageDelivered notice to one per run. startPolling resets
     * it.
     */
    private boolean messageDeliveredNotified = false;
    private final DelayedExecutor scheduler;

    public abstract void publishStatus(ServiceDTO result, ServiceCall serviceCall);
    public abstract String getVehicleId();


    public PollingServiceBase(DelayedExecutor scheduler, ServiceType serviceType) {
        this.scheduler = scheduler;
        this.serviceType = serviceType;
        this.analytics = new RemoteFeatureAnalytics((ScreenEventTracker) KoinJavaComponent.get(ScreenEventTracker.class));
    }

    @Override
    public void cancel() {
        this.cancelled = true;
        this.polling = false;
    }

    private Long getElapsedMillis() {
        // Example: a start of 1000 with now at 151000 returns 150000. At 302000 the gap of 301000
        // is not below 300000, so null is returned.
        if (callStartMillis > 0) {
            long elapsedMillis = Calendar.getInstance().getTimeInMillis() - callStartMillis;
            if(elapsedMillis < freshnessMillis) {
                return elapsedMillis;
            }
        }
        return null;
    }

    private void poll(final ServiceDTO request, final ServiceCall call, long fetchStartMillisUtc,final int pollCount, final int index, final ServiceCallback<ServiceDTO> callback) {
        // A cancelled or timed-out run stops here, so any retry or repoll already scheduled sends
        // no further fetch.
        if(cancelled) {
            return;
        }
        // attempt is one-based for the logs. It becomes the pollCount of the next repoll, so only
        // responses advance the count, not errors.
        int attempt = pollCount+1;
        long totalFetchMillis = (Calendar.getInstance().getTimeInMillis() - fetchStartMillisUtc);
        // The elapsed time is split for the log: 95000 ms prints as 1 min 35 sec.
        debug2(tag, MessageFormat.format("POLLING: request {0}, {1} {2} min {3} sec", attempt, request, totalFetchMillis/1000/60,(totalFetchMillis/1000)%60));
        ServiceCallback<ServiceDTO> statusCallback = new ServiceCallback<ServiceDTO>() {
            @Override
            public void onError(TspException error) {
                logException(tag, error);
                // On an error, the same request and pollCount are retried after 5000 ms. The time
                // limit still applies because fetchStartMillisUtc is unchanged.
                scheduler.postDelayed(() -> retryAfterError(request, call, fetchStartMillisUtc, pollCount, index, callback), 5000);
            }

            @Override
            public void onResponse(final ServiceDTO serviceDTO) {
                debug2(tag, MessageFormat.format("PollingRecursive() status = {0}", serviceDTO));
                Status oldStatus = request.getStatus();
                Status newStatus = serviceDTO.getStatus();
                // Status handling runs only on a change, or on Queued even when unchanged. For
                // example, a dispatch result already Queued ends the run on the first poll.
                if(oldStatus!=newStatus || newStatus==Status.Queued) {
                    debug2(tag, MessageFormat.format("POLLING: response {0}, {1} status {2} => {3}", attempt, request, oldStatus, newStatus));
                    switch (newStatus) {
                        case Successful:
                        case Failed:
                        // Queued is final here, like Successful and Failed: polling stops,
                        // analytics are recorded, the callback gets the result, and no repoll is
                        // scheduled.
                        case Queued:
                            polling = false;
                            recordAnalytics(newStatus, getElapsedMillis(), serviceDTO);
                            callback.onResponse(serviceDTO);
                            return;
                        case MessageDelivered:
                            // For CustomerVerification, the first MessageDelivered is also sent to
                            // the callback, then falls through to default and is published. Other
                            // service types only publish it.
                            if (serviceType == ServiceType.CustomerVerification && !messageDeliveredNotified) {
                                callback.onResponse(serviceDTO);
                                messageDeliveredNotified = true;
                            }
                        default:
                            publishStatus(serviceDTO, call);
                    }
                }else{
                    debug2(tag, MessageFormat.format("POLLING: response {0}, {1} status {2}", attempt, request, newStatus));
                }
                // Status is not final yet, poll again later
                scheduler.postDelayed(() -> repoll(serviceDTO, call, fetchStartMillisUtc, attempt, index, callback), 5000);
            }

            private void retryAfterError(ServiceDTO serviceDTO, ServiceCall call, long fetchStartMillisUtc, int pollCount, int index, ServiceCallback<ServiceDTO> callback) {
                poll(serviceDTO, call, fetchStartMillisUtc, pollCount, index, callback);
            }

            private void repoll(ServiceDTO serviceDTO, ServiceCall call, long fetchStartMillisUtc, int pollCount, int index, ServiceCallback<ServiceDTO> callback) {
                poll(serviceDTO, call, fetchStartMillisUtc, pollCount, index, callback);
            }

            private void recordAnalytics(Status status, Long fetchTime, ServiceDTO dto) {
                // A cancelled run logs only whether the result was Successful. Otherwise
                // Successful and Failed are logged with the elapsed time, and Queued logs nothing.
                if (cancelled) {
                    analytics.trackResponseResult(call.getAnalyticsKey(), Status.Successful.equals(status));
                } else {
                    if (Status.Successful.equals(status)) {
                        analytics.trackSuccess(call.getAnalyticsKey(), fetchTime);
                    } else if (Status.Failed.equals(status)) {
                        analytics.trackFailure(call.getAnalyticsKey(), fetchTime, dto.getErrorDescription());
                    }
                }
            }
        };

        // The fetch is issued before the timeout check, so on timeout the last request is still in
        // flight when the Failed result is delivered.
        pollAsync(request.getService(), statusCallback);
        // Example: a poll at 165000 ms exceeds 160000. It cancels the run and answers the callback
        // with a Failed result whose reason is Timeout.
        if(totalFetchMillis > pollTimeoutMillis) {
            String errorMsg = MessageFormat.format("POLLING: Timeout after {0} polls", pollCount);
            debug2(tag, errorMsg);
            cancel();
            // Without a service type, the timeout result is stamped UNKNOWN and no failure
            // analytics are sent.
            if (serviceType != null) {
                analytics.trackFailure(call.getAnalyticsKey(), getElapsedMillis(), errorMsg);
            } else {
                serviceType = ServiceType.UNKNOWN;
            }
            callback.onResponse(new ServiceDTO(Status.Failed, FailureReason.Timeout, serviceType));
        }
    }

    private <TReq> void sendRequest(ServiceCall call, final ServiceDTO request, ServiceCallback<ServiceDTO> callback){
        // startPolling always passes null, so each run records callStartMillis and begins by
        // calling dispatch.
        if (request == null) {
            callStartMillis = Calendar.getInstance().getTimeInMillis();
            dispatch(new ServiceCallback<ServiceDTO>() {
                @Override
                public void onResponse(ServiceDTO asyncResult) {
                    // The dispatch result is tagged with the vehicle id and published before the
                    // first poll. That poll starts at count 0, with the time limit measured from
                    // this moment.
                    asyncResult.setVehicleId(getVehicleId());

                    publishStatus(asyncResult, call);
                    long now = Calendar.getInstance().getTimeInMillis();
                    poll(asyncResult, call, now, 0, 0, callback);
                }

                @Override
                public void onError(TspException error) {
                    polling = false;
                    Long elapsedMillis = getElapsedMillis();
                    analytics.trackFailure(call.getAnalyticsKey(), elapsedMillis, error.getMessage());
                    // Only Verify passes the error to onError. Every other call gets a Failed
                    // result with reason Exception, carrying the error's label and description; it
                    // is published and passed to onResponse.
                    if (call == ServiceCall.Verify) {
                        callback.onError(error);
                    } else {
                        VOCError vle = new VOCError(error);
                        final ServiceDTO erroneousStatus = new ServiceDTO(Status.Failed, FailureReason.Exception, serviceType);
                        erroneousStatus.setVehicleId(getVehicleId());
                        erroneousStatus.setErrorLabel(vle.getException().errorLabel);
                        erroneousStatus.setErrorDescription(vle.getException().errorDescription);
                        publishStatus(erroneousStatus, call);
                        callback.onResponse(erroneousStatus);
                    }
                }
            });
        }else{
            long now = Calendar.getInstance().getTimeInMillis();
            poll(request, call, now, 0, 0, callback);
        }
    }

    public <TReq> void startPolling(ServiceCall call, ServiceCallback<ServiceDTO> callback){
        // Resets the per-run flags so that a cancelled or timed-out instance can start a new
        // command. The request is recorded in analytics before anything is sent.
        this.polling = true;
        this.cancelled = false;
        messageDeliveredNotified = false;
        analytics.trackRequest(call.getAnalyticsKey());
        sendRequest(call, null, callback);
    }
}
