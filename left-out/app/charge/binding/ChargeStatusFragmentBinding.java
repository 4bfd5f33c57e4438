/*
 * Binds the charge status screen by reading a presenter and a ChargeStatusViewData and pushing
 * their values into text views, Compose view visibility and three included layouts. Fourteen
 * observable slots hold the view data and the LiveData it exposes. Each change handler and setter
 * only ORs a bit into mDirtyFlags under the object's lock and asks for a rebind. executeBindings
 * later takes those bits, reads the LiveData whose masks match and writes only the matching views.
 * Bit 6 (view data) and bit 15 (full invalidate) are in every LiveData mask, so either one
 * re-reads every source. Four ClickHandler listeners report back through _internalCallbackOnClick,
 * which forwards to the presenter as it stands at click time.
 */
package app.charge.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.VisibilityBinderKt;
import callback.ClickHandler;
import com.galrebex.legacy.ui.components.VOCTextView;
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState;
import com.galrebex.utils.StableMutableLiveData;
import androidx.appcompat.content.res.AppCompatResources;
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter;
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData;

public class ChargeStatusFragmentBinding extends ChargeStatusBinding implements ClickHandler.ClickCallback {

    /**
     * Sized 24, the same count passed to mapBindings; the static block records which layouts are
     * included and at which indices.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    /**
     * Maps view resource ids to binding-array indices 17 to 23 so that mapBindings can place views
     * found by id; the constructor passes those slots to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is a ClickHandler that carries an id for _internalCallbackOnClick: mCallback18
     * has id 2, mCallback19 id 1, mCallback20 id 4 and mCallback21 id 3.
     */
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback21;
    /**
     * Included bindings from indices 14 and 16; setContainedBinding in the constructor makes this
     * binding their container.
     */
    public final FenriTixEntryCardLayoutBinding fenriTixEntryCard;
    /**
     * Layout at index 7; its visibility follows the button-visibility LiveData and its click uses
     * id 1.
     */
    public final ConstraintLayout mboundView7;
    public final ViewComponentChargeGuidesEntryCardBinding chargeGuidesEntryCard;
    public final LinearLayout mboundView1;
    /**
     * One bit per source: 0 hint, 1 eligibility, 2 status text, 3 button visibility, 4 range text,
     * 5 find-charging visibility, 6 view data, 7 entry-card title, 8 included IconTextBinding, 9
     * delay charging, 10 subtitle, 11 entry-card visibility, 12 battery percent, 13 setup
     * visibility, 14 presenter, 15 full invalidate. Bits 16 to 19 are added only to the local copy
     * inside executeBindings. Every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags;

    public ChargeStatusFragmentBinding(
            DataBindingComponent dataBindingComponent,
            View view
    ) {
        // mapBindings walks the view tree into 24 slots, using sIncludes and sViewsWithIds to
        // decide which index each view or included binding lands in.
        this(
                dataBindingComponent,
                view,
                mapBindings(dataBindingComponent, view, 24, sIncludes, sViewsWithIds)
        );
    }

    public ChargeStatusFragmentBinding(
            DataBindingComponent dataBindingComponent,
            View view,
            Object[] objArr
    ) {
        // The 14 is the number of observable slots, matching the slot numbers 0 to 13 used by the
        // registrations and by onFieldChange. The casts must follow the superclass constructor's
        // parameter order.
        super(dataBindingComponent, view, 14, (ComposeView) objArr[23], (VOCTextView) objArr[2], (View) objArr[19], (ImageView) objArr[4], (LinearLayout) objArr[20], (ImageView) objArr[18], (FrameLayout) objArr[17], (ComposeView) objArr[9], (ComposeView) objArr[10], (se.evtanor.vcc.plugins.vocwidgets.VOCTextView) objArr[5], (se.evtanor.vcc.plugins.vocwidgets.VOCTextView) objArr[6], (VOCTextView) objArr[3], (ComposeView) objArr[8], (IconTextBinding) objArr[15], (com.galrebex.legacy.ui.views.VOCTextView) objArr[22], (LinearLayout) objArr[0], (AppCompatImageView) objArr[21], (ComposeView) objArr[13], (ComposeView) objArr[11], (ComposeView) objArr[12]);
        // -1 marks every bit dirty while construction runs; invalidateAll at the end replaces it
        // with the single full-invalidate bit.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the binding markers that mapBindings used to locate each view.
        this.chargeStatusTextView.setTag(null);
        this.delayChargingIcon.setTag(null);
        this.pluggedInCompose.setTag(null);
        this.hybridTspCompose.setTag(null);
        this.batteryPercentTextView.setTag(null);
        this.rangeTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.fenriTixSetupCompose.setTag(null);
        // The included layout at index 15 is the IconTextBinding; it gets this binding as its
        // container.
        setContainedBinding(this.findChargingLayout);
        this.contentLayout.setTag(null);
        this.electricCompose.setTag(null);
        this.mboundView1 = (LinearLayout) objArr[1];
        this.mboundView1.setTag(null);
        this.fenriTixEntryCard = (FenriTixEntryCardLayoutBinding) objArr[14];
        setContainedBinding(this.fenriTixEntryCard);
        this.chargeGuidesEntryCard = (ViewComponentChargeGuidesEntryCardBinding) objArr[16];
        setContainedBinding(this.chargeGuidesEntryCard);
        this.mboundView7 = (ConstraintLayout) objArr[7];
        this.mboundView7.setTag(null);
        this.tormeVikCompose.setTag(null);
        this.dranoVoCompose.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        // The ids must match the branches in _internalCallbackOnClick.
        this.mCallback18 = new ClickHandler(this, 2);
        this.mCallback19 = new ClickHandler(this, 1);
        this.mCallback20 = new ClickHandler(this, 4);
        this.mCallback21 = new ClickHandler(this, 3);
        // Runs after every final field is assigned, because the rebind it requests reads the
        // listeners and the included bindings.
        invalidateAll();
    }

    static {
        // The views at indices 14, 15 and 16 come from three layouts included inside the view at
        // index 1; the two int arrays give their binding indices and layout resource ids in the
        // same order.
        sIncludes.setIncludes(1, new String[]{"public_charging_entry_card_layout", "find_charging_layout", "view_component_charge_guides_entry_card"}, new int[]{14, 15, 16}, new int[]{2131559232, 2131558807, 2131559881});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362004, 17);
        sViewsWithIds.put(2131362003, 18);
        sViewsWithIds.put(2131362000, 19);
        sViewsWithIds.put(2131362002, 20);
        sViewsWithIds.put(2131362514, 21);
        sViewsWithIds.put(2131362365, 22);
        sViewsWithIds.put(2131361896, 23);
    }

    /**
     * Slot 13 is registered to the setup-visibility LiveData. Field id 0 means the whole value
     * changed, and only that sets bit 8192 and returns true to ask for a rebind. Any other id is
     * ignored.
     */
    public final boolean onChangeClickable(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Slot 1 holds the eligibility LiveData; a whole-value change sets bit 2, which rebuilds the
     * entry card's button text.
     */
    public final boolean onChangeEligibility(LiveData<FenriTixEligibilityState> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 11 holds the entry-card visibility LiveData; a change sets bit 2048.
     */
    public final boolean onChangeEnabled(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 8 watches an IconTextBinding instead of a LiveData; a whole-object change sets bit 256.
     */
    public final boolean onChangeGuidesCard(IconTextBinding iconTextBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 9 holds the delay-charging LiveData; a change sets bit 512, which drives the delay
     * icon's visibility.
     */
    public final boolean onChangeGuidesVisible(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 0 holds the hint LiveData; a change sets bit 1, which refreshes the entry card's text.
     */
    public final boolean onChangeHeadline(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 3 holds the StableMutableLiveData for button visibility; a change sets bit 8, which
     * drives mboundView7.
     */
    public final boolean onChangeLoading(StableMutableLiveData<Boolean> stableMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 12 holds the battery-percent LiveData; a change sets bit 4096.
     */
    public final boolean onChangePercent(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 2 holds the charge status text; a change sets bit 4.
     */
    public final boolean onChangeStatusText(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 4 holds the range-text LiveData; a change sets bit 16.
     */
    public final boolean onChangeSubtitle(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 7 holds the LiveData from getChargeStatusSubtitleFlow, which feeds the entry-card
     * title; a change sets bit 128.
     */
    public final boolean onChangeTimeText(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 10 holds the LiveData from getChargeStatusSubtitleLiveData; a change sets bit 1024.
     */
    public final boolean onChangeTitle(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 5 holds the find-charging visibility LiveData; a change sets bit 32.
     */
    public final boolean onChangeVisible(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 is the view data object itself; bit 64 is in every LiveData mask, so a change
     * re-reads and re-registers every source.
     */
    public final boolean onChangeViewData(ChargeStatusViewData chargeStatusViewData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Works in two phases. The read phase runs when any bit of 48895 is set, which is every bit
     * except 8 and 14. It fetches each LiveData whose mask matches, registers it in its slot and
     * reads its value. The write phase then updates only the views whose mask matches. Each
     * LiveData mask is its own bit plus 64 and 32768; for example, 32836 = 32768 + 64 + 4 for the
     * status text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags inside the lock means changes that arrive during binding
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one presenter and one view data.
        ChargeStatusPresenter chargeStatusPresenter = this.mPresenter;
        ChargeStatusViewData viewData = this.mViewData;
        boolean tormeVikVisible;
        boolean chargeGuidesVisible;
        boolean electricVisible;
        boolean dranoVoVisible;
        boolean pluggedInVisible;
        boolean subtitleEmpty;
        boolean percentMissing;
        Boolean delayChargingVisible;
        Integer batteryPercent;
        String rangeText;
        Boolean findChargingVisible;
        String chargeStatusText;
        String hintText;
        Boolean fenriTixVisible;
        Boolean fenriTixSetupVisible;
        String titleText;
        Boolean fenriTixButtonVisible;
        String eligibilityText;
        String subtitleText;
        boolean hybridTspVisible;
        boolean rangeVisible;
        if ((48895 & dirtyFlags) != 0) {
            if ((dirtyFlags & 32833) != 0) {
                LiveData<String> hintLiveData;
                if (viewData != null) {
                    hintLiveData = viewData.getFenriTixHintUkFlow();
                } else {
                    hintLiveData = null;
                }
                // Puts this LiveData in slot 0 and replaces whatever that slot observed before;
                // null drops the observer. The same pattern repeats for each slot below.
                updateLiveDataRegistration(0, hintLiveData);
                if (hintLiveData != null) {
                    hintText = hintLiveData.getValue();
                } else {
                    hintText = null;
                }
            } else {
                hintText = null;
            }
            // A state whose user status is REGISTERED picks string 2131956325. Any other status, a
            // null state or null view data picks 2131956323, so the button text is always set when
            // this mask matches.
            long eligibilityDirty = dirtyFlags & 32834;
            if (eligibilityDirty != 0) {
                LiveData<FenriTixEligibilityState> eligibilityLiveData;
                if (viewData != null) {
                    eligibilityLiveData = viewData.getFenriTixEligibilityLiveData();
                } else {
                    eligibilityLiveData = null;
                }
                updateLiveDataRegistration(1, eligibilityLiveData);
                FenriTixEligibilityState eligibilityState;
                if (eligibilityLiveData != null) {
                    eligibilityState = eligibilityLiveData.getValue();
                } else {
                    eligibilityState = null;
                }
                boolean registered = (eligibilityState != null ? eligibilityState.getUserStatus() : null)
                        == FenriTixEligibilityState.UserStatus.REGISTERED;
                // Bits 524288 and 262144 record which branch was taken, only in this pass's local
                // flags.
                if (eligibilityDirty != 0) {
                    if (registered) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                Resources resources;
                int stringId;
                if (registered) {
                    resources = getRoot().getResources();
                    stringId = 2131956325;
                } else {
                    resources = getRoot().getResources();
                    stringId = 2131956323;
                }
                eligibilityText = resources.getString(stringId);
            } else {
                eligibilityText = null;
            }
            if ((dirtyFlags & 32836) != 0) {
                LiveData<String> statusTextLiveData;
                if (viewData != null) {
                    statusTextLiveData = viewData.getChargeStatusTextFlow();
                } else {
                    statusTextLiveData = null;
                }
                updateLiveDataRegistration(2, statusTextLiveData);
                if (statusTextLiveData != null) {
                    chargeStatusText = statusTextLiveData.getValue();
                } else {
                    chargeStatusText = null;
                }
            } else {
                chargeStatusText = null;
            }
            // Slot 3 is the only source typed as StableMutableLiveData.
            if ((dirtyFlags & 32840) != 0) {
                StableMutableLiveData<Boolean> buttonVisibleLiveData;
                if (viewData != null) {
                    buttonVisibleLiveData = viewData.getFenriTixButtonVisible();
                } else {
                    buttonVisibleLiveData = null;
                }
                updateLiveDataRegistration(3, buttonVisibleLiveData);
                if (buttonVisibleLiveData != null) {
                    fenriTixButtonVisible = buttonVisibleLiveData.getValue();
                } else {
                    fenriTixButtonVisible = null;
                }
            } else {
                fenriTixButtonVisible = null;
            }
            // These six flags come from plain getters, not LiveData, so they refresh only on a
            // view-data change or a full invalidate; with null view data all six become false.
            if ((dirtyFlags & 32832) != 0 && viewData != null) {
                hybridTspVisible = viewData.isHybridTspNotCharging();
                tormeVikVisible = viewData.isTormeVikUkEnabled();
                chargeGuidesVisible = viewData.isChargeGuidesVisible();
                electricVisible = viewData.isElectricOrNonHybrid();
                dranoVoVisible = viewData.isDranoVoVisible();
                pluggedInVisible = viewData.isPluggedInHybrid();
            } else {
                hybridTspVisible = false;
                tormeVikVisible = false;
                chargeGuidesVisible = false;
                electricVisible = false;
                dranoVoVisible = false;
                pluggedInVisible = false;
            }
            // The range text also decides its own visibility: "" hides the view, and both
            // non-empty text and null leave rangeVisible true, because the null case counts as not
            // empty.
            if ((dirtyFlags & 32848) != 0) {
                LiveData<String> rangeLiveData;
                if (viewData != null) {
                    rangeLiveData = viewData.getRangeTextFlow();
                } else {
                    rangeLiveData = null;
                }
                updateLiveDataRegistration(4, rangeLiveData);
                if (rangeLiveData != null) {
                    rangeText = rangeLiveData.getValue();
                } else {
                    rangeText = null;
                }
                rangeVisible = !(rangeText != null ? rangeText.isEmpty() : false);
            } else {
                rangeText = null;
                rangeVisible = false;
            }
            if ((dirtyFlags & 32864) != 0) {
                LiveData<Boolean> findChargingLiveData;
                if (viewData != null) {
                    findChargingLiveData = viewData.getFindChargingVisibleFlow();
                } else {
                    findChargingLiveData = null;
                }
                updateLiveDataRegistration(5, findChargingLiveData);
                if (findChargingLiveData != null) {
                    findChargingVisible = findChargingLiveData.getValue();
                } else {
                    findChargingVisible = null;
                }
            } else {
                findChargingVisible = null;
            }
            // This LiveData comes from getChargeStatusSubtitleFlow, sits in slot 7 and ends up as
            // the entry card's title.
            if ((dirtyFlags & 32960) != 0) {
                LiveData<String> titleLiveData;
                if (viewData != null) {
                    titleLiveData = viewData.getChargeStatusSubtitleFlow();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(7, titleLiveData);
                if (titleLiveData != null) {
                    titleText = titleLiveData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 33344) != 0) {
                LiveData<Boolean> delayChargingLiveData;
                if (viewData != null) {
                    delayChargingLiveData = viewData.getDelayChargingLiveData();
                } else {
                    delayChargingLiveData = null;
                }
                updateLiveDataRegistration(9, delayChargingLiveData);
                if (delayChargingLiveData != null) {
                    delayChargingVisible = delayChargingLiveData.getValue();
                } else {
                    delayChargingVisible = null;
                }
            } else {
                delayChargingVisible = null;
            }
            // An empty subtitle marks the view gone, while null leaves subtitleEmpty false and the
            // view is not marked gone.
            if ((dirtyFlags & 33856) != 0) {
                LiveData<String> subtitleLiveData;
                if (viewData != null) {
                    subtitleLiveData = viewData.getChargeStatusSubtitleLiveData();
                } else {
                    subtitleLiveData = null;
                }
                updateLiveDataRegistration(10, subtitleLiveData);
                if (subtitleLiveData != null) {
                    subtitleText = subtitleLiveData.getValue();
                } else {
                    subtitleText = null;
                }
                if (subtitleText != null) {
                    subtitleEmpty = subtitleText.isEmpty();
                } else {
                    subtitleEmpty = false;
                }
            } else {
                subtitleText = null;
                subtitleEmpty = false;
            }
            if ((dirtyFlags & 34880) != 0) {
                LiveData<Boolean> fenriTixLiveData;
                if (viewData != null) {
                    fenriTixLiveData = viewData.getFenriTixVisibleFlow();
                } else {
                    fenriTixLiveData = null;
                }
                updateLiveDataRegistration(11, fenriTixLiveData);
                if (fenriTixLiveData != null) {
                    fenriTixVisible = fenriTixLiveData.getValue();
                } else {
                    fenriTixVisible = null;
                }
            } else {
                fenriTixVisible = null;
            }
            // A null percent, or a null LiveData or view data, adds bit 131072; a present value
            // adds 65536. The text formatting below branches on these bits.
            long percentDirty = dirtyFlags & 36928;
            if (percentDirty != 0) {
                LiveData<Integer> percentLiveData;
                if (viewData != null) {
                    percentLiveData = viewData.getBatteryPercentFlow();
                } else {
                    percentLiveData = null;
                }
                updateLiveDataRegistration(12, percentLiveData);
                if (percentLiveData != null) {
                    batteryPercent = percentLiveData.getValue();
                } else {
                    batteryPercent = null;
                }
                percentMissing = batteryPercent == null;
                if (percentDirty != 0) {
                    if (percentMissing) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
            } else {
                batteryPercent = null;
                percentMissing = false;
            }
            if ((dirtyFlags & 41024) != 0) {
                LiveData<Boolean> setupLiveData;
                if (viewData != null) {
                    setupLiveData = viewData.getFenriTixSetupFlow();
                } else {
                    setupLiveData = null;
                }
                updateLiveDataRegistration(13, setupLiveData);
                if (setupLiveData != null) {
                    fenriTixSetupVisible = setupLiveData.getValue();
                } else {
                    fenriTixSetupVisible = null;
                }
            } else {
                fenriTixSetupVisible = null;
            }
        } else {
            titleText = null;
            delayChargingVisible = null;
            subtitleText = null;
            fenriTixSetupVisible = null;
            fenriTixVisible = null;
            eligibilityText = null;
            hybridTspVisible = false;
            chargeStatusText = null;
            rangeVisible = false;
            hintText = null;
            fenriTixButtonVisible = null;
            rangeText = null;
            findChargingVisible = null;
            tormeVikVisible = false;
            percentMissing = false;
            batteryPercent = null;
            chargeGuidesVisible = false;
            electricVisible = false;
            dranoVoVisible = false;
            pluggedInVisible = false;
            subtitleEmpty = false;
        }
        String batteryPercentText;
        // Example: a percent of 80 gives "80%". safeUnbox would turn null into 0, but this branch
        // runs only when bit 65536 says a value is present.
        if ((dirtyFlags & 65536) != 0) {
            batteryPercentText = Integer.toString(ViewDataBinding.safeUnbox(batteryPercent)) + "%";
        } else {
            batteryPercentText = null;
        }
        // When the percent mask matched and the value was null, the text becomes "-- %"; when the
        // mask did not match, the text is left unset and unused.
        boolean percentDirty = (dirtyFlags & 36928) != 0;
        if (percentDirty) {
            if (percentMissing) {
                batteryPercentText = "-- %";
            }
        } else {
            batteryPercentText = null;
        }
        if ((dirtyFlags & 32836) != 0) {
            TextViewBindingAdapter.setText(this.chargeStatusTextView, chargeStatusText);
        }
        if ((dirtyFlags & 33344) != 0) {
            VisibilityBinderKt.setVisible(this.delayChargingIcon, delayChargingVisible);
        }
        // Gated by view data or a full invalidate only, because these visibilities come from plain
        // getters.
        if ((dirtyFlags & 32832) != 0) {
            VisibilityBinderKt.setVisible(this.pluggedInCompose, pluggedInVisible);
            VisibilityBinderKt.setVisible(this.hybridTspCompose, hybridTspVisible);
            VisibilityBinderKt.setVisible(this.electricCompose, electricVisible);
            // The included cards receive the same view data, and their own executeBindings runs at
            // the end of this pass.
            this.fenriTixEntryCard.setViewData(viewData);
            this.chargeGuidesEntryCard.setViewData(viewData);
            VisibilityBinderKt.setVisible(this.chargeGuidesEntryCard.getRoot(), chargeGuidesVisible);
            VisibilityBinderKt.setVisible(this.tormeVikCompose, tormeVikVisible);
            VisibilityBinderKt.setVisible(this.dranoVoCompose, dranoVoVisible);
        }
        if (percentDirty) {
            TextViewBindingAdapter.setText(this.batteryPercentTextView, batteryPercentText);
        }
        if ((dirtyFlags & 32848) != 0) {
            TextViewBindingAdapter.setText(this.rangeTextView, rangeText);
            VisibilityBinderKt.setVisible(this.rangeTextView, rangeVisible);
        }
        if ((dirtyFlags & 33856) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTextView, subtitleText);
            VisibilityBinderKt.setGone(this.subtitleTextView, subtitleEmpty);
        }
        if ((dirtyFlags & 41024) != 0) {
            VisibilityBinderKt.setVisible(this.fenriTixSetupCompose, fenriTixSetupVisible);
        }
        // Only a full invalidate (bit 32768, from the constructor or invalidateAll) attaches the
        // click listeners and the find-charging text and icon, since none of them depend on data.
        if ((dirtyFlags & 32768) != 0) {
            this.findChargingLayout.getRoot().setOnClickListener(this.mCallback21);
            this.findChargingLayout.setText(getRoot().getResources().getString(2131956331));
            this.findChargingLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131232067));
            // The entry card reports id 2 (handleFenriTixEligibility), the guides card id 4
            // (onGarleTiaClicked) and mboundView7 id 1 (onOpenInMapsClick); the find-charging root
            // above uses id 3 (onFenriTixStationsClick).
            this.fenriTixEntryCard.setClickListener(this.mCallback18);
            this.chargeGuidesEntryCard.getRoot().setOnClickListener(this.mCallback20);
            this.mboundView7.setOnClickListener(this.mCallback19);
        }
        if ((dirtyFlags & 32864) != 0) {
            VisibilityBinderKt.setVisible(this.findChargingLayout.getRoot(), findChargingVisible);
        }
        if ((dirtyFlags & 34880) != 0) {
            VisibilityBinderKt.setVisible(this.fenriTixEntryCard.getRoot(), fenriTixVisible);
        }
        if ((dirtyFlags & 32834) != 0) {
            this.fenriTixEntryCard.setButtonText(eligibilityText);
        }
        if ((dirtyFlags & 32960) != 0) {
            this.fenriTixEntryCard.setTitle(titleText);
        }
        // 49152 is the presenter bit plus the full-invalidate bit, so both cards get the current
        // presenter, possibly null.
        if ((dirtyFlags & 49152) != 0) {
            this.fenriTixEntryCard.setPresenter(chargeStatusPresenter);
            this.chargeGuidesEntryCard.setPresenter(chargeStatusPresenter);
        }
        if ((dirtyFlags & 32833) != 0) {
            this.fenriTixEntryCard.setText(hintText);
        }
        if ((dirtyFlags & 32840) != 0) {
            VisibilityBinderKt.setVisible(this.mboundView7, fenriTixButtonVisible);
        }
        // Included bindings run last so that the values set on them in this pass are applied in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.fenriTixEntryCard);
        ViewDataBinding.executeBindingsOn(this.findChargingLayout);
        ViewDataBinding.executeBindingsOn(this.chargeGuidesEntryCard);
    }

    /**
     * Checks its own flags under the lock first, then reports true if any of the three included
     * bindings has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.fenriTixEntryCard.hasPendingBindings() || this.findChargingLayout.hasPendingBindings() || this.chargeGuidesEntryCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns bit 32768 alone instead of OR-ing it; that bit is in every mask, so the next pass
     * refreshes all views and reattaches the listeners. The included bindings are invalidated too
     * before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32768;
        }
        this.fenriTixEntryCard.invalidateAll();
        this.findChargingLayout.invalidateAll();
        this.chargeGuidesEntryCard.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change from slot i to its handler; i2 is the changed field id, which the handlers
     * accept only when it is 0. An unknown slot returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeHeadline((LiveData) obj, i2);
            case 1:
                return onChangeEligibility((LiveData) obj, i2);
            case 2:
                return onChangeStatusText((LiveData) obj, i2);
            case 3:
                return onChangeLoading((StableMutableLiveData) obj, i2);
            case 4:
                return onChangeSubtitle((LiveData) obj, i2);
            case 5:
                return onChangeVisible((LiveData) obj, i2);
            case 6:
                return onChangeViewData((ChargeStatusViewData) obj, i2);
            case 7:
                return onChangeTimeText((LiveData) obj, i2);
            case 8:
                return onChangeGuidesCard((IconTextBinding) obj, i2);
            case 9:
                return onChangeGuidesVisible((LiveData) obj, i2);
            case 10:
                return onChangeTitle((LiveData) obj, i2);
            case 11:
                return onChangeEnabled((LiveData) obj, i2);
            case 12:
                return onChangePercent((LiveData) obj, i2);
            case 13:
                return onChangeClickable((LiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Passes the owner on so that LiveData used by the included layouts is observed under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.fenriTixEntryCard.setLifecycleOwner(lifecycleOwner);
        this.findChargingLayout.setLifecycleOwner(lifecycleOwner);
        this.chargeGuidesEntryCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 44 is the presenter and 55 the view data; any other id returns false to show it
     * was not handled.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (44 == i) {
            setPresenter((ChargeStatusPresenter) obj);
            return true;
        } else if (55 != i) {
            return false;
        } else {
            setViewData((ChargeStatusViewData) obj);
            return true;
        }
    }

    /**
     * Maps a listener id to a presenter call: 1 opens in maps, 2 handles eligibility, 3 opens
     * stations and 4 calls onGarleTiaClicked. The presenter is read at click time, and a click is
     * dropped if it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                ChargeStatusPresenter presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.handleFenriTixEligibility();
                }
            } else if (i == 3) {
                ChargeStatusPresenter presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onFenriTixStationsClick();
                }
            } else if (i == 4) {
                ChargeStatusPresenter presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onGarleTiaClicked();
                }
            }
        } else {
            ChargeStatusPresenter presenter = this.mPresenter;
            if (presenter != null) {
                presenter.onOpenInMapsClick();
            }
        }
    }

    /**
     * The presenter is stored but not observed; bit 16384 only gates pushing it to the two cards.
     * notifyPropertyChanged(44) tells property listeners, and requestRebind schedules
     * executeBindings.
     */
    public void setPresenter(ChargeStatusPresenter chargeStatusPresenter) {
        this.mPresenter = chargeStatusPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Registers the new view data in slot 6 before storing it, so changes to the object itself
     * reach onChangeViewData. Bit 64 then makes the next pass re-read and re-register every
     * LiveData source.
     */
    public void setViewData(ChargeStatusViewData chargeStatusViewData) {
        updateRegistration(6, chargeStatusViewData);
        this.mViewData = chargeStatusViewData;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
}
