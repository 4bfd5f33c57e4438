/*
 * Drives the third pairing step by asking the vehicle service for TOPS connection status and then
 * either reporting the vehicle platform or falling through to account verification. Each state
 * change is stored in progressState and announced through view.onProgressStateChanged, and the
 * view then reads the getters. A local broadcast moves the state to VERIFYING, so the owner must
 * pair registerReceiver with unregisterReceiver. Afterwards checkVehicleState chains four fetches
 * to decide between onVehicleDataMissing and onVehicleReady. The failure paths set errorType,
 * which picks the retry path and the error text.
 */
package se.evtanor.vcc.ui.fragments.preLogin.pairingAccount.pairingStep3;

import se.evtanor.vcc.R;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.common.model.ApiError;
import se.evtanor.vcc.common.model.ChargingLocationsCallback;
import se.evtanor.vcc.common.model.ResultCallback;
import se.evtanor.vcc.common.model.TopsConnectionStatus;
import se.evtanor.vcc.common.model.User;
import se.evtanor.vcc.common.model.VOCErrorType;
import se.evtanor.vcc.common.model.VehicleAccountRelation;
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes;
import se.evtanor.vcc.common.model.vehicle.VehicleInformation;
import se.evtanor.vcc.common.model.vehicle.VehiclePosition;
import se.evtanor.vcc.common.model.vehicle.VehicleStatus;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.managers.vehicle.VehicleAttributesManager;
import se.evtanor.vcc.plugins.logging.Logger;

public class PairingStep3ViewModel {
    private final String logTag = this.getClass().getSimpleName();
    private final PairingView view;
    private final Context context;

    private final AccountManager accountManager;
    private final VehicleAttributesManager vehicleAttributesManager;
    private String vehiclePlatform;
    private boolean privacyPolicyEnabled;
    private boolean connectedToTops;
    private ProgressState progressState;
    private Logger logger;

    /**
     * Defaults to the timeout case, so error text read before any failure shows the timeout
     * subtitle, and retryVerification runs verifyAccount.
     */
    private ErrorType errorType = ErrorType.VERIFICATION_TIMED_OUT;
    /**
     * Stays false until the first fetch in checkVehicleState succeeds.
     */
    private boolean hasMultipleAccounts = false;

    public PairingStep3ViewModel(Context context, PairingView view) {
        this.context = context;
        this.view = view;
        // Remains WAIT_FOR_TOPS until a callback from checkTopsConnection or verifyAccount
        // replaces it.
        this.progressState = ProgressState.WAIT_FOR_TOPS;
        this.accountManager = BaseApplication.instance.getAccountManager();
        this.logger = BaseApplication.instance.getLogger();
        // Resolved once from the session current at construction, whereas checkVehicleState looks
        // the attributes manager up again on each call.
        this.vehicleAttributesManager = this.accountManager.getVehicleSession().getDataManagers().getAttributesManager();
    }

    public void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // The action string must match the one used by the sender, and onReceive checks it again.
        intentFilter.addAction("VERIFICATION_MESSAGE_DELIVERED");
        // Only intents sent through LocalBroadcastManager in this process reach the receiver.
        LocalBroadcastManager.getInstance(this.context).registerReceiver(this.verificationReceiver, intentFilter);
    }

    public void unregisterReceiver() {
        LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.verificationReceiver);
    }

    public void checkTopsConnection() {
        this.accountManager.getVehicleSession().getVehicleService().fetchTopsConnectionStatus(new ResultCallback<TopsConnectionStatus>() {
            @Override
            public void onSuccess(TopsConnectionStatus topsConnectionStatus) {
                // Either flag is enough: connected false with privacy policy true still stores
                // both flags and may report the platform.
                if (topsConnectionStatus.isConnectedToTops() || topsConnectionStatus.isPrivacyPolicyEnabled()) {
                    vehiclePlatform = topsConnectionStatus.getVehiclePlatform();
                    connectedToTops = topsConnectionStatus.isConnectedToTops();
                    privacyPolicyEnabled = topsConnectionStatus.isPrivacyPolicyEnabled();
                    // Get the vehiclePlatform first.
                    if (vehiclePlatform == null) {
                        // If the status carries no platform, it is fetched from vehicle attributes
                        // first, and a failed lookup falls back to verification instead of
                        // reporting an empty platform.
                        vehicleAttributesManager.fetchAttributes(new ResultCallback<VehicleAttributes>() {
                            @Override
                            public void onSuccess(VehicleAttributes vehicleRelation) {
                                vehiclePlatform = vehicleRelation.getVehiclePlatform();
                                progressState = ProgressState.TOPS_IS_ACTIVE_OR_PRIVACY_POLICY_ENABLED;
                                view.onProgressStateChanged();
                            }

                            @Override
                            public void onFailure(ApiError apiError) {
                                progressState = ProgressState.WAIT_FOR_VERIFY_READY;
                                view.onProgressStateChanged();
                                verifyAccount();
                            }
                        });
                    } else {
                        progressState = ProgressState.TOPS_IS_ACTIVE_OR_PRIVACY_POLICY_ENABLED;
                        view.onProgressStateChanged();
                    }
                } else {
                    // With neither flag set the stored flags keep their earlier values, which are
                    // false on a fresh instance.
                    progressState = ProgressState.WAIT_FOR_VERIFY_READY;
                    view.onProgressStateChanged();
                    verifyAccount();
                }
            }

            @Override
            public void onFailure(ApiError apiError) {
                // A failed status fetch is handled like an inactive one and leaves errorType
                // unchanged.
                progressState = ProgressState.WAIT_FOR_VERIFY_READY;
                view.onProgressStateChanged();
                verifyAccount();
            }
        });
    }

    public ProgressState getProgressState() {
        return progressState;
    }

    /**
     * Only CHECK_TOPS_CONNECTION_FAILED repeats the status check, and every other error type,
     * including the default, re-runs verification.
     */
    public void retryVerification() {
        if (errorType == ErrorType.CHECK_TOPS_CONNECTION_FAILED) {
            checkTopsConnection();
        } else {
            verifyAccount();
        }
    }

    public void verifyAccount() {
        // Resetting here lets a retry after FAILED show the waiting state again.
        progressState = ProgressState.WAIT_FOR_VERIFY_READY;
        view.onProgressStateChanged();

        // User and ids are captured before the async call, so the callbacks update this same User
        // object.
        final User user = accountManager.getUser();
        final String relationId = this.accountManager.getVehicleSession().getVehicleAccountRelation().getRelation();
        final String vehicleId = this.accountManager.getVehicleSession().getVehicleAccountRelation().getVehicle().getVehicle();
        this.accountManager.getRelationService().verifyAccount(relationId, vehicleId, new ChargingLocationsCallback() {
            @Override
            public void onComplete(ApiError apiError) {
                if (apiError == null) {
                    // The view is notified only after the relation refetch, and if the refetch
                    // fails the state is overwritten with FAILED before any notification.
                    progressState = ProgressState.VERIFIED;
                    accountManager.getRelationService().fetchVehicleAccountRelation(relationId, new ResultCallback<VehicleAccountRelation>() {
                        @Override
                        public void onSuccess(VehicleAccountRelation vehicleAccountRelation) {
                            // The order is: store the fresh relation, mark the credentials valid,
                            // reload user data, and then store the user and notify, so the view
                            // reacts to updated account data.
                            accountManager.setVehicleAccountRelation(vehicleAccountRelation);
                            user.setCredentialsValid(true);
                            // Exceptions are swallowed inside, so a failed reload still reaches
                            // setUser and the notification.
                            refreshUserData();
                            accountManager.setUser(user);
                            view.onProgressStateChanged();
                        }

                        @Override
                        public void onFailure(ApiError apiError) {
                            errorType = ErrorType.VERIFICATION_FAILED;
                            progressState = ProgressState.FAILED;
                            view.onProgressStateChanged();
                        }
                    });
                } else {
                    // Any error counts as a plain failure, and only VerificationStartTimeout is
                    // mapped to the timeout type.
                    errorType = ErrorType.VERIFICATION_FAILED;
                    if (apiError.getErrorType() == VOCErrorType.VerificationStartTimeout) {
                        errorType = ErrorType.VERIFICATION_TIMED_OUT;
                    }
                    progressState = ProgressState.FAILED;
                    view.onProgressStateChanged();
                }
            }
        });
    }

    public String getVehiclePlatform() {
        // Returns an empty string instead of null, so callers need no null check.
        return vehiclePlatform != null ? vehiclePlatform : "";
    }

    public boolean isPrivacyPolicyEnabled() {
        return privacyPolicyEnabled;
    }

    public boolean isConnectedToTops() {
        return connectedToTops;
    }

    public void checkVehicleState() {
        this.accountManager.getVehicleSession().getVehicleService().fetchVehicleInformation(new ResultCallback<VehicleInformation>() {
            @Override
            public void onSuccess(VehicleInformation vehicle) {
                // Defaults to one, so a relation list that throws when read is logged and the
                // vehicle is treated as having a single account.
                int count = 1;
                try {
                    count = vehicle.getVehicleAccountRelations().size();
                } catch (Exception exception) {
                    logger.logException(logTag, exception);
                }
                // Only a count of exactly one clears the flag, and any other count, for example 2,
                // sets it.
                if (count == 1) {
                    hasMultipleAccounts = false;
                } else {
                    hasMultipleAccounts = true;
                }
                accountManager.getVehicleSession().getDataManagers().getAttributesManager().fetchAttributes(new ResultCallback<VehicleAttributes>() {
                    @Override
                    public void onSuccess(VehicleAttributes vehicleAttributes) {
                        accountManager.getVehicleSession().getDataManagers().getStatusManager().fetchStatus(new ResultCallback<VehicleStatus>() {
                            @Override
                            public void onSuccess(VehicleStatus vehicleStatus) {
                                // Data counts as empty only for a non-null status whose two fields
                                // are both null, so a null status counts as present.
                                boolean statusDataIsEmpty = vehicleStatus != null && vehicleStatus.getTimeFullyAccessibleUntil() == null && vehicleStatus.getAverageFuelConsumption() == null;

                                // The position result is not read, and only its success leads to
                                // the missing-data or ready decision.
                                accountManager.getVehicleSession().getDataManagers().getPositionManager().fetchPosition(new ResultCallback<VehiclePosition>() {
                                    @Override
                                    public void onSuccess(VehiclePosition vehiclePosition) {
                                        if (vehicleAttributes != null) {
                                            // Boolean.TRUE.equals treats a null flag as false, and
                                            // the journal fetch passes no callback, so its outcome
                                            // is not awaited.
                                            if (Boolean.TRUE.equals(vehicleAttributes.isJournalLogSupported()) && Boolean.TRUE.equals(vehicleAttributes.isJournalLogEnabled())) {
                                                // Refresh the driving journal when it is supported and enabled.
                                                accountManager.getVehicleSession().getDataManagers().getJournalManager().fetchJournal(null);
                                            }
                                        }
                                        // This is the only path that reports missing data.
                                        if (statusDataIsEmpty) {
                                            view.onVehicleDataMissing();
                                        } else {
                                            view.onVehicleReady();
                                        }
                                    }

                                    @Override
                                    public void onFailure(ApiError apiError) {
                                        // Each failure in the chain reports the vehicle as ready,
                                        // so every branch ends in one of the two view callbacks.
                                        view.onVehicleReady();
                                    }
                                });
                            }

                            @Override
                            public void onFailure(ApiError apiError) {
                                view.onVehicleReady();
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        view.onVehicleReady();
                    }
                });
            }

            @Override
            public void onFailure(ApiError apiError) {
                view.onVehicleReady();
            }
        });
    }

    public String getErrorSubtitle() {
        String errorSubTitle;
        // Only the timeout gets its own subtitle, and every other type shares the generic one.
        switch (this.errorType) {
            case VERIFICATION_TIMED_OUT:
                errorSubTitle = this.context.getString(R.string.serviceErrors_verify_TimeframePassed_message);
                break;
            default:
                errorSubTitle = this.context.getString(R.string.verifyAccount_clientError_CouldNotVerifyAccount_subtitle);
                break;
        }
        return errorSubTitle;
    }

    public String getErrorTitle() {
        String errorTitle;
        // Every error type resolves to the same title resource, so only the subtitle differs
        // between errors.
        switch (this.errorType) {
            case VERIFICATION_TIMED_OUT:
                errorTitle = this.context.getString(R.string.verifyAccount_clientError_CouldNotVerifyAccount);
                break;
            default:
                errorTitle = this.context.getString(R.string.verifyAccount_clientError_CouldNotVerifyAccount);
                break;
        }
        return errorTitle;
    }

    public boolean hasMultipleAccounts() {
        return this.hasMultipleAccounts;
    }

    /**
     * Selects both the retry target and the error text.
     */
    public enum ErrorType {
        CHECK_TOPS_CONNECTION_FAILED,
        VERIFICATION_FAILED,
        VERIFICATION_TIMED_OUT
    }

    /**
     * Initialized when the instance is created and bound to it, so the same object must be passed
     * to register and unregister.
     */
    private BroadcastReceiver verificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter admits only this action.
            if (intent.getAction().equals("VERIFICATION_MESSAGE_DELIVERED")) {
                progressState = ProgressState.VERIFYING;
                view.onProgressStateChanged();
            }
        }
    };

    /**
     * Uses the application context rather than the stored context, and any exception is logged so
     * that verification can still complete.
     */
    private void refreshUserData() {
        try {
            this.accountManager.loadUserData(BaseApplication.instance.getApplicationContext());
        } catch (Exception exception) {
            this.logger.logException(logTag, exception);
        }
    }
}
