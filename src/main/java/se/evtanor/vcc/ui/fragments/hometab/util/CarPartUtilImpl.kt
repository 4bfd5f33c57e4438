/*
 * Turns a CarState snapshot into the images the home tab stacks to draw the car, picking one image
 * or none for each CarLayers value from the door, window, lock, light, roof and charging fields.
 * The single-layer selectors return a nullable drawable id or profile name, and null means that
 * layer is left out of the picture rather than drawn blank. The list builders walk
 * CarLayers.values() in declaration order and keep only non-null picks. The file branch also sends
 * every profile name through useCasFile, so a name with no resolved file for the vin is dropped as
 * well. Alarm, charging, plug, air-cleaning and climate images are served by their own methods
 * beside the layer stack.
 */
package se.evtanor.vcc.ui.fragments.hometab.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import java.io.File
import se.evtanor.vcc.R
import se.evtanor.vcc.managers.vehicle.cas.CASTopView
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.AIR_CLEANING1
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.AIR_CLEANING2
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.AIR_CLEANING3
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.AIR_CLEANING4
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.ALARM_INDICATOR
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.CBL_CHARGED
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.CBL_CHARGING
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.CBL_ERROR
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.CBL_PAUSED
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.CBL_PLUGGED
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.CBL_SCHEDULED
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.COOLING1
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.COOLING2
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.COOLING3
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.COOLING4
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.HEATING1
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.HEATING2
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.HEATING3
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.HEATING4
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.UNKNOWN1
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.UNKNOWN2
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.UNKNOWN3
import se.evtanor.vcc.managers.vehicle.cas.CASTopView.UNKNOWN4
import se.evtanor.vcc.managers.vehicle.cas.CasFileHelper
import se.evtanor.vcc.ui.fragments.hometab.util.AirFlow.*
import se.evtanor.vcc.ui.fragments.hometab.util.CarLayers.*
import se.evtanor.vcc.vehicle.datastorage.ChargingState
import se.evtanor.vcc.vehicle.datastorage.ChargingState.*
import se.evtanor.vcc.vehicle.datastorage.DoorState
import se.evtanor.vcc.vehicle.datastorage.LockState
import se.evtanor.vcc.vehicle.datastorage.WindowState

/**
 * Builds the car picture from CarState in two parallel ways: bundled drawable ids (the
 * ...ResId(s) methods) and per-vin CAS files from casFileHelper (the create...FileList and
 * ...Profile methods). The two branches are kept in step by hand, so a change to one layer rule
 * usually needs the same change in the other.
 */
class CarPartUtilImpl(
    val context: Context,
    val casFileHelper: CasFileHelper
) : CarPartUtil {

    /**
     * Runs action only when a profile name is given and casFileHelper.resolveFile gives a file for
     * that vin and name; otherwise action is skipped and the call yields null. The
     * create...FileList methods rely on this, so a missing name or an unresolved file simply
     * leaves no entry in their lists.
     */
    fun useCasFile(vin: String, fileName: String?, action: (File) -> Unit): Unit? =
        fileName?.let {
            casFileHelper.resolveFile(vin, fileName)?.let { file ->
                action(file)
            }
        }

    /**
     * Maps one layer to its bundled drawable, or to null when the layer should not appear. Door
     * and boot layers always yield an id because the closed variant is the fallback. Roof, roof
     * window, lights and side windows yield null when inactive.
     */
    @DrawableRes
    fun getLayerResId(carLayers: CarLayers, carState: CarState): Int? {
        return when (carLayers) {
            // BASE has no condition, so example_basecar is in every list getCarLayerResIds
            // returns.
            BASE ->
                R.drawable.example_basecar
            ROOF ->
                when {
                    // Any roofState other than RoofState.NONE shows the same roof drawable; which
                    // value it is does not change the picture.
                    carState.roofState != RoofState.NONE -> R.drawable.example_roof
                    else -> null
                }
            // Only DoorState.OPEN counts as open, and every other DoorState value falls to the
            // closed drawable. Identity comparison on enum constants gives the same result as ==.
            FRONT_RIGHT_DOOR -> when {
                carState.isRightFrontDoorOpen === DoorState.OPEN -> R.drawable.example_rfdo
                else -> R.drawable.example_rfdc
            }
            FRONT_LEFT_DOOR -> when {
                carState.isLeftFrontDoorOpen === DoorState.OPEN -> R.drawable.example_lfdo
                else -> R.drawable.example_lfdc
            }
            REAR_LEFT_DOOR -> when {
                carState.isLeftRearDoorOpen === DoorState.OPEN -> R.drawable.example_lbdo
                else -> R.drawable.example_lbdc
            }
            REAR_RIGHT_DOOR -> when {
                carState.isRightRearDoorOpen === DoorState.OPEN -> R.drawable.example_rbdo
                else -> R.drawable.example_rbdc
            }
            // The boot follows the same OPEN-or-closed rule as the doors, read from
            // isTailgageOpen.
            BOOT -> when {
                carState.isTailgageOpen === DoorState.OPEN -> R.drawable.example_bdo
                else -> R.drawable.example_bdc
            }
            ROOF_WINDOW ->
                when {
                    // sunroofStatus is a Boolean: true adds the roof-window overlay, and false
                    // leaves the layer out.
                    carState.sunroofStatus -> R.drawable.example_windowroof
                    else -> null
                }
            // The mirror pick depends on the left front door and the lock. For example, a closed
            // door with lockState UNLOCKED gives example_lmodc, and with LOCKED it gives
            // example_lmcdc.
            LEFT_SIDE_MIRROR ->
                getLeftMirrorResId(
                    carState.isLeftFrontDoorOpen === DoorState.OPEN,
                    carState.lockState === LockState.UNLOCKED
                )
            RIGHT_SIDE_MIRROR ->
                getRightMirrorResId(
                    carState.isRightFrontDoorOpen === DoorState.OPEN,
                    carState.lockState === LockState.UNLOCKED
                )
            // Light layers are on/off overlays: a false flag removes the layer rather than
            // swapping in an off drawable.
            INTERIOR_LIGHTS ->
                when {
                    carState.isInteriorLightOn -> R.drawable.example_interiorlights
                    else -> null
                }
            // A side-window layer appears only when that window is WindowState.OPEN, and its
            // drawable then depends on the door at the same corner. An open window with a closed
            // door gives example_windowlfdc, and with an open door it gives example_windowlfdo. A
            // closed window gives null whatever the door state.
            FRONT_LEFT_WINDOW ->
                when {
                    carState.isLeftFrontWindowOpen === WindowState.OPEN ->
                        getFrontLeftWindowResId(carState.isLeftFrontDoorOpen === DoorState.OPEN)
                    else -> null
                }
            FRONT_RIGHT_WINDOW ->
                when {
                    carState.isRightFrontWindowOpen === WindowState.OPEN ->
                        getFrontRightWindowResId(carState.isRightFrontDoorOpen === DoorState.OPEN)
                    else -> null
                }
            REAR_LEFT_WINDOW ->
                when {
                    carState.isLeftRearWindowOpen === WindowState.OPEN ->
                        getRearLeftWindowResId(carState.isLeftRearDoorOpen === DoorState.OPEN)
                    else -> null
                }
            REAR_RIGHT_WINDOW ->
                when {
                    carState.isRightRearWindowOpen === WindowState.OPEN ->
                        getRearRightWindowResId(carState.isRightRearDoorOpen === DoorState.OPEN)
                    else -> null
                }
            EXTERIOR_LIGHTS ->
                when {
                    carState.isExteriorLightOn -> R.drawable.example_exteriorlights
                    else -> null
                }
            // The cable layer reuses getChargingStateResId, so a null status, UNKNOWN, NOT_PLUGGED
            // and CHARGING all leave the cable out of this stack.
            CABLE ->
                getChargingStateResId(carState.chargingStatus, carState.hasActiveChargingSchedule)
            // The alarm indicator and the climate frames come from their own lists
            // (getLockedIndicatorResIds, getAirFlowDrawables), not from the layer stack.
            CarLayers.ALARM_INDICATOR, PARKING_CLIMATE -> null
        }
    }

    /**
     * Covers all four combinations of the two flags. For example, door open but not unlocked gives
     * example_lmcdo, and door closed and unlocked gives example_lmodc.
     */
    fun getLeftMirrorResId(isDoorOpen: Boolean, isUnlocked: Boolean): Int? {
        return when {
            isDoorOpen && isUnlocked -> R.drawable.example_lmodo
            isDoorOpen && !isUnlocked -> R.drawable.example_lmcdo
            !isDoorOpen && isUnlocked -> R.drawable.example_lmodc
            !isDoorOpen && !isUnlocked -> R.drawable.example_lmcdc
            else -> null
        }
    }

    /**
     * Within this class it is called only after the window has been checked as open, so the door
     * flag alone chooses between the door-open and door-closed window drawables.
     */
    fun getFrontLeftWindowResId(isDoorOpen: Boolean): Int =
        when {
            isDoorOpen -> R.drawable.example_windowlfdo
            else -> R.drawable.example_windowlfdc
        }

    fun getFrontRightWindowResId(isDoorOpen: Boolean): Int =
        when {
            isDoorOpen -> R.drawable.example_windowrfdo
            else -> R.drawable.example_windowrfdc
        }

    /**
     * Same door-dependent choice as the front windows, for the rear left corner; getLayerResId
     * passes the rear left door here.
     */
    fun getRearLeftWindowResId(doorOpen: Boolean): Int =
        when {
            doorOpen -> R.drawable.example_windowlbdo
            else -> R.drawable.example_windowlbdc
        }

    fun getRearRightWindowResId(doorOpen: Boolean): Int =
        when {
            doorOpen -> R.drawable.example_windowrbdo
            else -> R.drawable.example_windowrbdc
        }


    /**
     * Right-side twin of getLeftMirrorResId, fed from the right front door with the same pairing
     * of flags to drawables.
     */
    fun getRightMirrorResId(isDoorOpen: Boolean, isUnlocked: Boolean): Int? {
        return when {
            isDoorOpen && isUnlocked -> R.drawable.example_rmodo
            isDoorOpen && !isUnlocked -> R.drawable.example_rmcdo
            !isDoorOpen && isUnlocked -> R.drawable.example_rmodc
            !isDoorOpen && !isUnlocked -> R.drawable.example_rmcdc
            else -> null
        }
    }

    /**
     * Cable drawable for the layer stack. CHARGING joins null, UNKNOWN and NOT_PLUGGED in giving
     * no id here, so none of these adds a cable through getLayerResId.
     */
    @DrawableRes
    fun getChargingStateResId(
        chargingState: ChargingState?,
        isScheduleActivated: Boolean
    ): Int? =
        when (chargingState) {
            null -> null
            UNKNOWN -> null
            NOT_PLUGGED -> null
            CHARGING -> null
            // INITIALISING follows isScheduleActivated just as PAUSED does.
            INITIALISING, PAUSED ->
                when {
                    // For example, PAUSED with isScheduleActivated true gives
                    // example_cblscheduled, the same as SCHEDULED; with false it gives
                    // example_cblpaused.
                    isScheduleActivated -> R.drawable.example_cblscheduled
                    else -> R.drawable.example_cblpaused
                }
            SCHEDULED -> R.drawable.example_cblscheduled
            FULLY_CHARGED -> R.drawable.example_cblcharged
            INTERRUPTED -> R.drawable.example_cblerror
        }

    /**
     * Builds the file-based layer stack for one vin. Each CarLayers value adds at most one file,
     * in enum declaration order. A layer with a null profile or an unresolved file adds nothing,
     * so the list can be shorter than CarLayers.values().
     */
    override fun createBaseFileList(vin: String, carState: CarState, supportsChargeStatus: Boolean): List<File> {
        val outFileList = mutableListOf<File>()
        CarLayers.values().forEach {
            if (it == CABLE && !supportsChargeStatus) {
                // The cable is requested as UNKNOWN, which getChargingStateProfile maps to null,
                // so no cable file is added when charge status is unsupported; getCarLayerResIds
                // drops the cable id in the same case.
                useCasFile(vin, getChargingStateProfile(ChargingState.UNKNOWN)) { file -> outFileList.add(file) }
            } else {
                // Every other layer, including CABLE when charge status is supported, goes through
                // getLayerProfile and then the vin-specific file lookup.
                useCasFile(vin, getLayerProfile(it, carState)) { file -> outFileList.add(file) }
            }
        }
        return outFileList
    }

    /**
     * Id-based counterpart of createBaseFileList, with the same enum order and the same skipping
     * of null layers. There is no file lookup, so every non-null id is kept.
     */
    override fun getCarLayerResIds(carState: CarState, supportsChargeStatus: Boolean): List<Int> {
        val outResIdList = mutableListOf<Int>()
        CarLayers.values().forEach {
            var resId: Int?
            resId = getLayerResId(it, carState)
            // resId is computed first and then cleared for CABLE, so with charge status
            // unsupported the cable is dropped whatever chargingStatus holds.
            if (it === CABLE && !supportsChargeStatus) {
                resId = null
            }
            resId?.let { value ->
                outResIdList.add(value)
            }
        }
        return outResIdList
    }

    override fun getLockedIndicatorResIds(carState: CarState): List<Int> {
        return when {
            // The alarm indicator is shown only when the car is LOCKED and alarmEnabled is true; every
            // other combination gives an empty list.
            carState.lockState == LockState.LOCKED && carState.alarmEnabled ->
                listOf(R.drawable.tab_home_alarm_xxxxdp)
            else -> emptyList()
        }
    }

    /**
     * Returns the four numbered air-cleaning drawables in order, loaded with no theme.
     * listOfNotNull drops any one that ResourcesCompat returns as null, so callers cannot count on
     * exactly four entries.
     */
    override fun getAirCleaningDrawables(): List<Drawable> {
        return listOfNotNull(
            ResourcesCompat.getDrawable(context.resources, R.drawable.example_aircleaning1, null),
            ResourcesCompat.getDrawable(context.resources, R.drawable.example_aircleaning2, null),
            ResourcesCompat.getDrawable(context.resources, R.drawable.example_aircleaning3, null),
            ResourcesCompat.getDrawable(context.resources, R.drawable.example_aircleaning4, null)
        )
    }

    /**
     * COOLING, HEATING and NEUTRAL each map to four numbered drawables in order 1 to 4, with null
     * loads dropped. NEUTRAL uses the unknown set, and NONE gives an empty list.
     */
    override fun getAirFlowDrawables(airFlow: AirFlow): List<Drawable> {
        return when (airFlow) {
            COOLING -> listOfNotNull(
                ResourcesCompat.getDrawable(context.resources, R.drawable.example_cooling1, null),
                ResourcesCompat.getDrawable(context.resources, R.drawable.example_cooling2, null),
                ResourcesCompat.getDrawable(context.resources, R.drawable.example_cooling3, null),
                ResourcesCompat.getDrawable(context.resources, R.drawable.example_cooling4, null)
            )
            HEATING -> listOfNotNull(
                ResourcesCompat.getDrawable(context.resources, R.drawable.example_heating1, null),
                ResourcesCompat.getDrawable(context.resources, R.drawable.example_heating2, null),
                ResourcesCompat.getDrawable(context.resources, R.drawable.example_heating3, null),
                ResourcesCompat.getDrawable(context.resources, R.drawable.example_heating4, null)
            )
            NEUTRAL -> listOfNotNull(
                ResourcesCompat.getDrawable(context.resources, R.drawable.example_unknown1, null),
                ResourcesCompat.getDrawable(context.resources, R.drawable.example_unknown2, null),
                ResourcesCompat.getDrawable(context.resources, R.drawable.example_unknown3, null),
                ResourcesCompat.getDrawable(context.resources, R.drawable.example_unknown4, null)
            )
            NONE -> emptyList()
        }
    }

    /**
     * Returns an empty list or one file. It is empty when getChargingProfile finds no cable
     * profile for the status, or when that profile's file does not resolve for the vin.
     */
    override fun createChargingStateFileList(vin: String, carState: CarState): List<File> {
        val outFileList = mutableListOf<File>()
        useCasFile(vin, getChargingProfile(carState)) { file -> outFileList.add(file) }
        return outFileList
    }

    /**
     * Holds the alarm file only when getAlarmProfile gives a name, that is when the car is LOCKED
     * with alarmEnabled, and the file resolves; otherwise the list is empty.
     */
    override fun createAlarmFileList(vin: String, carState: CarState): List<File> {
        val outFileList = mutableListOf<File>()
        useCasFile(vin, getAlarmProfile(carState)) { file -> outFileList.add(file) }
        return outFileList
    }

    /**
     * carState is not read here. Each call tries the CBL_PLUGGED profile, so the result depends
     * only on whether that file resolves for the vin.
     */
    override fun createChargingPlugFileList(vin: String, carState: CarState): List<File> {
        val outFileList = mutableListOf<File>()
        useCasFile(vin, CBL_PLUGGED.profile) { file -> outFileList.add(file) }
        return outFileList
    }

    /**
     * A fixed one-item list; unlike createChargingPlugFileList there is no lookup, so it is never
     * empty.
     */
    override fun getChargingPlugResIds(): List<Int> =
        listOf(R.drawable.example_cblplugged)

    /**
     * Unlike getChargingStateResId, CHARGING has its own drawable here. INITIALISING follows the
     * schedule flag hasActiveChargingSchedule just as PAUSED does.
     */
    override fun getChargingStateResIds(carState: CarState): List<Int> =
        when (carState.chargingStatus) {
            null -> emptyList()
            UNKNOWN -> emptyList()
            NOT_PLUGGED -> emptyList()
            CHARGING -> listOf(R.drawable.example_cblcharging)
            INITIALISING, PAUSED ->
                when {
                    carState.hasActiveChargingSchedule -> listOf(R.drawable.example_cblscheduled)
                    else -> listOf(R.drawable.example_cblpaused)
                }
            SCHEDULED -> listOf(R.drawable.example_cblscheduled)
            FULLY_CHARGED -> listOf(R.drawable.example_cblcharged)
            INTERRUPTED -> listOf(R.drawable.example_cblerror)
        }

    /**
     * Loads each air-cleaning profile's file as a Drawable through Drawable.createFromPath. A
     * profile is skipped when its file does not resolve or its decode gives null, so the list
     * holds zero to four drawables in profile order.
     */
    override fun createAirCleaningFileList(vin: String): List<Drawable> {
        val outDrawables = mutableListOf<Drawable>()
        getAirCleaningProfiles().forEach { profile ->
            useCasFile(vin, profile) { file ->
                Drawable.createFromPath(file.absolutePath)?.let { outDrawables.add(it) }
            }
        }
        return outDrawables
    }

    /**
     * Loads images the same way as createAirCleaningFileList, for the profiles of airFlow. NONE
     * has no profiles and so always gives an empty list. Note that airFlow comes before vin in
     * this signature.
     */
    override fun createClimateFileList(airFlow: AirFlow, vin: String): List<Drawable> {
        val outDrawables = mutableListOf<Drawable>()
        getClimateProfiles(airFlow).forEach { profile ->
            useCasFile(vin, profile) { file ->
                Drawable.createFromPath(file.absolutePath)?.let { outDrawables.add(it) }
            }
        }
        return outDrawables
    }

    /**
     * Profile names in the order createAirCleaningFileList loads them, numbered in step with
     * getAirCleaningDrawables.
     */
    fun getAirCleaningProfiles(): List<String> {
        return listOf(
            AIR_CLEANING1.profile,
            AIR_CLEANING2.profile,
            AIR_CLEANING3.profile,
            AIR_CLEANING4.profile
        )
    }

    /**
     * File-branch twin of getAirFlowDrawables, with the same four-step order for each AirFlow.
     * NEUTRAL maps to the UNKNOWN profiles, just as the drawable branch uses the unknown
     * drawables.
     */
    fun getClimateProfiles(airFlow: AirFlow): List<String> {
        return when (airFlow) {
            COOLING -> listOf(
                COOLING1.profile,
                COOLING2.profile,
                COOLING3.profile,
                COOLING4.profile
            )
            HEATING -> listOf(
                HEATING1.profile,
                HEATING2.profile,
                HEATING3.profile,
                HEATING4.profile
            )
            NEUTRAL -> listOf(
                UNKNOWN1.profile,
                UNKNOWN2.profile,
                UNKNOWN3.profile,
                UNKNOWN4.profile
            )
            NONE -> emptyList()
        }
    }

    /**
     * Same condition as getLockedIndicatorResIds: any other lock state, or alarmEnabled false,
     * gives null and so no alarm file.
     */
    fun getAlarmProfile(carState: CarState): String? =
        when {
            carState.lockState == LockState.LOCKED && carState.alarmEnabled ->
                ALARM_INDICATOR.profile
            else -> null
        }

    /**
     * isScheduleActivated defaults to false, which matters only for INITIALISING and PAUSED; with
     * the default both map to CBL_PAUSED. Unlike getChargingStateResId, CHARGING has a profile
     * here, so the file stack can include a cable while charging.
     */
    fun getChargingStateProfile(
        chargingState: ChargingState?,
        isScheduleActivated: Boolean = false
    ): String? =
        when (chargingState) {
            null -> null
            UNKNOWN -> null
            NOT_PLUGGED -> null
            CHARGING -> CBL_CHARGING.profile
            INITIALISING, PAUSED ->
                if (isScheduleActivated) {
                    CBL_SCHEDULED.profile
                } else {
                    CBL_PAUSED.profile
                }
            SCHEDULED -> CBL_SCHEDULED.profile
            FULLY_CHARGED -> CBL_CHARGED.profile
            INTERRUPTED -> CBL_ERROR.profile
        }

    /**
     * Same mapping as getChargingStateProfile(carState.chargingStatus, carState.hasActiveChargingSchedule). The else branch covers
     * null, UNKNOWN and NOT_PLUGGED.
     */
    fun getChargingProfile(carState: CarState): String? {
        return when (carState.chargingStatus) {
            CHARGING -> CBL_CHARGING.profile
            INITIALISING, PAUSED ->
                if (carState.hasActiveChargingSchedule) {
                    CBL_SCHEDULED.profile
                } else {
                    CBL_PAUSED.profile
                }
            SCHEDULED -> CBL_SCHEDULED.profile
            FULLY_CHARGED -> CBL_CHARGED.profile
            INTERRUPTED -> CBL_ERROR.profile
            else -> null
        }
    }

    /**
     * Profile-name version of getLayerResId, with the same presence rules for each layer.
     * CASTopView profiles take the place of drawable ids, and null again leaves the layer out.
     */
    fun getLayerProfile(carLayers: CarLayers, carState: CarState): String? =
        when (carLayers) {
            BASE -> CASTopView.BASECAR.profile
            ROOF ->
                when {
                    carState.roofState != RoofState.NONE -> CASTopView.ROOF.profile
                    else -> null
                }
            FRONT_RIGHT_DOOR -> when {
                carState.isRightFrontDoorOpen === DoorState.OPEN -> CASTopView.RFDO.profile
                else -> CASTopView.RFDC.profile
            }
            FRONT_LEFT_DOOR -> when {
                carState.isLeftFrontDoorOpen === DoorState.OPEN -> CASTopView.LFDO.profile
                else -> CASTopView.LFDC.profile
            }
            REAR_LEFT_DOOR -> when {
                carState.isLeftRearDoorOpen === DoorState.OPEN -> CASTopView.LBDO.profile
                else -> CASTopView.LBDC.profile
            }
            REAR_RIGHT_DOOR -> when {
                carState.isRightRearDoorOpen === DoorState.OPEN -> CASTopView.RBDO.profile
                else -> CASTopView.RBDC.profile
            }
            BOOT -> when {
                carState.isTailgageOpen === DoorState.OPEN -> CASTopView.BDO.profile
                else -> CASTopView.BDC.profile
            }
            ROOF_WINDOW ->
                when {
                    carState.sunroofStatus -> CASTopView.ROOF_WINDOW.profile
                    else -> null
                }
            // As in getLayerResId, only UNLOCKED selects the open-mirror profile, and any other
            // lock state selects the closed one.
            LEFT_SIDE_MIRROR ->
                getLeftMirrorProfile(
                    carState.isLeftFrontDoorOpen === DoorState.OPEN,
                    carState.lockState !== LockState.UNLOCKED
                )
            RIGHT_SIDE_MIRROR ->
                getRightMirrorProfile(
                    carState.isRightFrontDoorOpen === DoorState.OPEN,
                    carState.lockState !== LockState.UNLOCKED
                )
            INTERIOR_LIGHTS ->
                when {
                    carState.isInteriorLightOn -> CASTopView.INTERIOR_LIGHTS.profile
                    else -> null
                }
            FRONT_LEFT_WINDOW ->
                when {
                    carState.isLeftFrontWindowOpen === WindowState.OPEN ->
                        getFrontLeftWindowProfile(carState.isLeftFrontDoorOpen === DoorState.OPEN)
                    else -> null
                }
            FRONT_RIGHT_WINDOW ->
                when {
                    carState.isRightFrontWindowOpen === WindowState.OPEN ->
                        getFrontRightWindowProfile(carState.isRightFrontDoorOpen === DoorState.OPEN)
                    else -> null
                }
            REAR_LEFT_WINDOW ->
                when {
                    carState.isLeftRearWindowOpen === WindowState.OPEN ->
                        getRearLeftWindowProfile(carState.isLeftRearDoorOpen === DoorState.OPEN)
                    else -> null
                }
            REAR_RIGHT_WINDOW ->
                when {
                    carState.isRightRearWindowOpen === WindowState.OPEN ->
                        getRearRightWindowProfile(carState.isRightRearDoorOpen === DoorState.OPEN)
                    else -> null
                }
            EXTERIOR_LIGHTS ->
                when {
                    carState.isExteriorLightOn -> CASTopView.EXTERIOR_LIGHTS.profile
                    else -> null
                }
            // The schedule flag is passed through, so PAUSED with an active schedule gives
            // CBL_SCHEDULED here, as it does in the id branch.
            CABLE ->
                getChargingStateProfile(carState.chargingStatus, carState.hasActiveChargingSchedule)
            // As in getLayerResId: createAlarmFileList and createClimateFileList give these.
            CarLayers.ALARM_INDICATOR, PARKING_CLIMATE -> null
        }

    /**
     * Takes a locked flag, the reverse of the unlocked flag in getLeftMirrorResId. getLayerProfile
     * passes lockState !== UNLOCKED, so both branches pick matching variants. For example, door
     * closed and LOCKED gives LMCDC, and door open and UNLOCKED gives LMODO.
     */
    fun getLeftMirrorProfile(doorOpen: Boolean, isLocked: Boolean): String =
        when {
            doorOpen ->
                when {
                    isLocked -> CASTopView.LMCDO.profile
                    else -> CASTopView.LMODO.profile
                }
            else ->
                when {
                    isLocked -> CASTopView.LMCDC.profile
                    else -> CASTopView.LMODC.profile
                }
        }

    /**
     * Right-side twin of getLeftMirrorProfile, with the same reversed lock flag fed from the right
     * front door.
     */
    fun getRightMirrorProfile(doorOpen: Boolean, isLocked: Boolean): String =
        when {
            doorOpen ->
                when {
                    isLocked -> CASTopView.RMCDO.profile
                    else -> CASTopView.RMODO.profile
                }
            else ->
                when {
                    isLocked -> CASTopView.RMCDC.profile
                    else -> CASTopView.RMODC.profile
                }
        }

    /**
     * As with getFrontLeftWindowResId, getLayerProfile calls this only once the window is open;
     * the door flag alone picks WINDOWLFDO or WINDOWLFDC.
     */
    fun getFrontLeftWindowProfile(doorOpen: Boolean): String =
        when {
            doorOpen -> CASTopView.WINDOWLFDO.profile
            else -> CASTopView.WINDOWLFDC.profile
        }

    fun getFrontRightWindowProfile(doorOpen: Boolean): String =
        when {
            doorOpen -> CASTopView.WINDOWRFDO.profile
            else -> CASTopView.WINDOWRFDC.profile
        }

    fun getRearLeftWindowProfile(doorOpen: Boolean): String =
        when {
            doorOpen -> CASTopView.WINDOWLBDO.profile
            else -> CASTopView.WINDOWLBDC.profile
        }

    fun getRearRightWindowProfile(doorOpen: Boolean): String =
        when {
            doorOpen -> CASTopView.WINDOWRBDO.profile
            else -> CASTopView.WINDOWRBDC.profile
        }
}
