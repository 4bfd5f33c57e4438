/*
 * Gathers the icons from app.icons behind the names the screens call, so one ImageVector can be
 * reached as a function, a capitalised property or a lower-case property. Every member only
 * forwards to an app.icons declaration and has no backing field, so IconSet keeps no state of its
 * own. Members whose getter would take the same JVM name as a function here are renamed with
 * JvmName.
 */
package iconset

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.AccountManagement24
import app.icons.Battery1024
import app.icons.BatteryFrame24
import app.icons.BatteryFrameStandingMinus24
import app.icons.BatteryFrameStandingPlus24
import app.icons.Bell24
import app.icons.BookWithText24
import app.icons.BrakeFluid24
import app.icons.BrokenGlass24
import app.icons.Calendar24
import app.icons.Car16
import app.icons.CardCharging24
import app.icons.ChargingBattery24
import app.icons.Checkmark16
import app.icons.Checkmark24
import app.icons.CheckmarkCircledFilled24
import app.icons.ChevronBack24
import app.icons.ChevronDown16
import app.icons.ChevronDown24
import app.icons.ChevronForward24
import app.icons.ChevronUp24
import app.icons.CircledA24
import app.icons.CircledB24
import app.icons.CircledThumbsUp24
import app.icons.ClockDotted24
import app.icons.Cog24
import app.icons.Cogs24
import app.icons.CreditCards24
import app.icons.DownloadCloud24
import app.icons.DropMinus24
import app.icons.EngineCoolantTemp24
import app.icons.ExclamationMarkCircled16
import app.icons.ExclamationMarkCircled24
import app.icons.ExclamationMarkCircledFilled24
import app.icons.ExternalLink24
import app.icons.Fan24
import app.icons.FanFilled24
import app.icons.Fire24
import app.icons.FuelPump24
import app.icons.Hangtag24
import app.icons.HighBeam24
import app.icons.HonkAndFlash24
import app.icons.InfoCircled24
import app.icons.InfoCircledFilled24
import app.icons.LegalHammer24
import app.icons.LightningBolt16
import app.icons.LightningBolt24
import app.icons.LightningBoltFilled24
import app.icons.Linked24
import app.icons.LockOpen24
import app.icons.OilLevel24
import app.icons.Ovo24
import app.icons.Parking24
import app.icons.Profile24
import app.icons.ProfileFilled24
import app.icons.PumpCharging24
import app.icons.QrCodeScanner24
import app.icons.QuestionMarkCircledDotted24
import app.icons.RectangleArrowOut24
import app.icons.Retailer16
import app.icons.Search16
import app.icons.ShieldPlus24
import app.icons.TowTruck24
import app.icons.Tpms24
import app.icons.TrashCan24
import app.icons.Upload24
import app.icons.UsdCoin24
import app.icons.VolvoIronMark24
import app.icons.Warning24
import app.icons.WarningFilled24
import app.icons.Wrench24
import app.icons.X16
import app.icons.carPin16
import app.icons.chargingNote24
import app.icons.diamondSparkling24
import app.icons.getCar24
import app.icons.getRoute24
import app.icons.getX24
import app.icons.loopBackwardsDotted24
import app.icons.off24
import app.icons.shieldChecked24
import app.icons.squareGrid24

/**
 * The app's icon set. Each icon is an extension on this object, declared in its own file in
 * [app.icons] and built on first read. The members below read those icons under the other names
 * that screens use for them.
 */
object IconSet {
    /**
     * Inside the object a bare icon name without parentheses resolves to the app.icons extension
     * with this object as receiver, so a member can share the icon's name, as FuelPump24() does,
     * without calling itself.
     */
    fun FuelPump24(): ImageVector = FuelPump24
    /**
     * A function and the InfoCircled24Icon property below share this name; Kotlin tells them apart
     * by the call parentheses, and Java sees InfoCircled24Icon() and getInfoCircled24Icon().
     */
    fun InfoCircled24Icon(): ImageVector = InfoCircled24
    fun LightningBolt24(): ImageVector = LightningBolt24
    fun Parking24(): ImageVector = Parking24
    /**
     * getRoute24, getCar24 and getX24 are functions in app.icons, so each read of a member built
     * on them runs that call; createRoute24() and Route24 both return getRoute24().
     */
    fun createRoute24(): ImageVector = getRoute24()
    /**
     * This function compiles to getBatteryFrame24(), the JVM name the batteryFrame24 property
     * would also take, hence that property's JvmName.
     */
    fun getBatteryFrame24(): ImageVector = BatteryFrame24
    fun getBatteryFrameStandingMinus24(): ImageVector = BatteryFrameStandingMinus24
    fun getBatteryFrameStandingPlus24(): ImageVector = BatteryFrameStandingPlus24
    fun getCheckmark24(): ImageVector = Checkmark24
    fun getChevronBack24(): ImageVector = ChevronBack24
    fun getChevronForward24(): ImageVector = ChevronForward24
    fun getCircledA24(): ImageVector = CircledA24
    fun getCircledB24(): ImageVector = CircledB24
    fun getClockDotted24(): ImageVector = ClockDotted24
    fun getCog24(): ImageVector = Cog24
    fun getDropMinus24(): ImageVector = DropMinus24
    fun getFan24(): ImageVector = Fan24
    fun getFanFilled24(): ImageVector = FanFilled24
    fun getHangtag24(): ImageVector = Hangtag24
    /**
     * One of four names for InfoCircled24, with InfoCircled24Icon() and the InfoCircled24Icon and
     * infoCircled24 properties.
     */
    fun getInfoCircled24(): ImageVector = InfoCircled24
    fun getLightningBolt16(): ImageVector = LightningBolt16
    fun getOvo24(): ImageVector = Ovo24
    fun getQuestionMarkCircledDotted24(): ImageVector = QuestionMarkCircledDotted24
    fun getRetailer16(): ImageVector = Retailer16
    fun getShieldPlus24(): ImageVector = ShieldPlus24
    fun getSquareGrid24(): ImageVector = squareGrid24
    fun getTrashCan24(): ImageVector = TrashCan24
    fun getUpload24(): ImageVector = Upload24
    fun getUsdCoin24(): ImageVector = UsdCoin24
    fun getWarning24(): ImageVector = Warning24
    /**
     * From here on every member is a property with only a getter: nothing is stored, and each
     * access reads the app.icons declaration again.
     */
    val Battery1024Icon: ImageVector get() = Battery1024
    val BookWithText24Icon: ImageVector get() = BookWithText24
    val BrakeFluid24Icon: ImageVector get() = BrakeFluid24
    val BrokenGlass24Icon: ImageVector get() = BrokenGlass24
    val CalendarIcon: ImageVector get() = Calendar24
    /**
     * Car24 and Car24Icon are two names for one getCar24() call; Java sees them as getCar24() and
     * getCar24Icon().
     */
    val Car24: ImageVector get() = getCar24()
    val Car24Icon: ImageVector get() = getCar24()
    /**
     * Icons declared with lower-case names, such as carPin16, chargingNote24 and
     * diamondSparkling24, are read here under capitalised ones.
     */
    val CarPin16: ImageVector get() = carPin16
    val ChargingNote24: ImageVector get() = chargingNote24
    val Checkmark16Icon: ImageVector get() = Checkmark16
    val Checkmark24Icon: ImageVector get() = Checkmark24
    val CheckmarkCircledFilled24Icon: ImageVector get() = CheckmarkCircledFilled24
    val ChevronDown24Icon: ImageVector get() = ChevronDown24
    val ChevronUp24Icon: ImageVector get() = ChevronUp24
    val CircledThumbsUp: ImageVector get() = CircledThumbsUp24
    val Cogs24Icon: ImageVector get() = Cogs24
    val CreditCards24Icon: ImageVector get() = CreditCards24
    val DiamondSparkling: ImageVector get() = diamondSparkling24
    val DownloadCloud24Icon: ImageVector get() = DownloadCloud24
    val EngineCoolantTemp24Icon: ImageVector get() = EngineCoolantTemp24
    val ExclamationMarkCircled16Icon: ImageVector get() = ExclamationMarkCircled16
    val ExclamationMarkCircled24Icon: ImageVector get() = ExclamationMarkCircled24
    val ExclamationMarkCircledFilled24Icon: ImageVector get() = ExclamationMarkCircledFilled24
    val Fire24Icon: ImageVector get() = Fire24
    /**
     * The property twin of InfoCircled24Icon() above.
     */
    val InfoCircled24Icon: ImageVector get() = InfoCircled24
    val InfoCircledFilled24Icon: ImageVector get() = InfoCircledFilled24
    val LegalHammer24Icon: ImageVector get() = LegalHammer24
    val Linked24Icon: ImageVector get() = Linked24
    val LockOpen24Icon: ImageVector get() = LockOpen24
    val LoopBackwardsDotted24: ImageVector get() = loopBackwardsDotted24
    val Off24: ImageVector get() = off24
    val OilLevel24Icon: ImageVector get() = OilLevel24
    val Profile: ImageVector get() = Profile24
    val PumpCharging24Icon: ImageVector get() = PumpCharging24
    val QuestionMarkCircledDotted24Icon: ImageVector get() = QuestionMarkCircledDotted24
    val RectangleArrowOut24Icon: ImageVector get() = RectangleArrowOut24
    /**
     * Same source as createRoute24(): getRoute24() runs on every read.
     */
    val Route24: ImageVector get() = getRoute24()
    val ShieldChecked24: ImageVector get() = shieldChecked24
    val TowTruck24Icon: ImageVector get() = TowTruck24
    val Tpms24Icon: ImageVector get() = Tpms24
    val VolvoIronMark24Icon: ImageVector get() = VolvoIronMark24
    val Warning24Icon: ImageVector get() = Warning24
    val WarningFilled24Icon: ImageVector get() = WarningFilled24
    val WrenchIcon: ImageVector get() = Wrench24
    val X24: ImageVector get() = getX24()
    val accountManagement24: ImageVector get() = AccountManagement24
    /**
     * Without this JvmName the getter of batteryFrame24 would compile to getBatteryFrame24(), the
     * signature the function getBatteryFrame24() already has, and the two would clash on the JVM;
     * Java callers reach the property as getBatteryFrame24Value().
     */
    @get:JvmName("getBatteryFrame24Value")
    val batteryFrame24: ImageVector get() = BatteryFrame24
    /**
     * Same clash as batteryFrame24, here with getBatteryFrameStandingMinus24().
     */
    @get:JvmName("getBatteryFrameStandingMinus24Value")
    val batteryFrameStandingMinus24: ImageVector get() = BatteryFrameStandingMinus24
    /**
     * Same clash, with getBatteryFrameStandingPlus24().
     */
    @get:JvmName("getBatteryFrameStandingPlus24Value")
    val batteryFrameStandingPlus24: ImageVector get() = BatteryFrameStandingPlus24
    /**
     * bell24, car16, cardCharging24 and chargingBattery24 are the only names here for their icons.
     */
    val bell24: ImageVector get() = Bell24
    val car16: ImageVector get() = Car16
    val cardCharging24: ImageVector get() = CardCharging24
    val chargingBattery24: ImageVector get() = ChargingBattery24
    /**
     * Clashes with getCheckmark24(); Checkmark24Icon needs no rename because its getter is
     * getCheckmark24Icon().
     */
    @get:JvmName("getCheckmark24Value")
    val checkmark24: ImageVector get() = Checkmark24
    /**
     * chevronDown16 keeps its getter name because no function getChevronDown16 exists in this
     * object.
     */
    val chevronDown16: ImageVector get() = ChevronDown16
    /**
     * Each JvmName here follows one rule: a lower-case property whose getter name equals a get
     * function above gets a Value suffix, as with chevronForward24, cog24, dropMinus24, hangtag24,
     * infoCircled24 and lightningBolt16.
     */
    @get:JvmName("getChevronForward24Value")
    val chevronForward24: ImageVector get() = ChevronForward24
    @get:JvmName("getCog24Value")
    val cog24: ImageVector get() = Cog24
    @get:JvmName("getDropMinus24Value")
    val dropMinus24: ImageVector get() = DropMinus24
    val externalLink24: ImageVector get() = ExternalLink24
    @get:JvmName("getHangtag24Value")
    val hangtag24: ImageVector get() = Hangtag24
    val highBeam24: ImageVector get() = HighBeam24
    val honkAndFlash24: ImageVector get() = HonkAndFlash24
    @get:JvmName("getInfoCircled24Value")
    val infoCircled24: ImageVector get() = InfoCircled24
    @get:JvmName("getLightningBolt16Value")
    val lightningBolt16: ImageVector get() = LightningBolt16
    /**
     * lightningBolt24 keeps its name: the function above is LightningBolt24(), not
     * getLightningBolt24(), so the getters do not clash.
     */
    val lightningBolt24: ImageVector get() = LightningBolt24
    val lightningBoltFilled24: ImageVector get() = LightningBoltFilled24
    /**
     * profile24 and Profile read the same Profile24; Java sees them as getProfile24() and
     * getProfile().
     */
    val profile24: ImageVector get() = Profile24
    val profileFilled24: ImageVector get() = ProfileFilled24
    val pumpCharging24: ImageVector get() = PumpCharging24
    val qrCodeScanner24: ImageVector get() = QrCodeScanner24
    val search16: ImageVector get() = Search16
    /**
     * x16 reads the X16 property, while X24 calls getX24() on each read.
     */
    val x16: ImageVector get() = X16
}
