/*
 * Maps two-letter region codes to a fixed set of enum constants, each with its own hard-coded flag
 * string supplied through an overridden getFlag. A constant's name is also its code. That code is
 * the only key handed to libphonenumber for the calling code and to java.util.Locale for the
 * localized display name, so both values are recomputed on every read rather than stored. Text
 * input is parsed through fromCode, which turns any unmatched input into default. Default reads
 * the JVM's current default locale and falls back to US.
 */
package se.evtanor.vcc.servicebooking.domain

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Because getFlag is declared abstract below, each constant needs a body that overrides it, and
 * each constant is compiled as its own anonymous subclass of Country. A constant added without
 * such a body does not compile.
 */
enum class Country {

    /**
     * Constants are listed in alphabetical order of code. values() returns them in this
     * declaration order, which is also the order default scans them in and the order that sets
     * each ordinal, so inserting a constant shifts the ordinal of every constant after it.
     */
    AC {
        override fun getFlag() = "\ud83c\udde6\ud83c\udde8"
    },
    AD {
        override fun getFlag() = "\ud83c\udde6\ud83c\udde9"
    },
    AE {
        override fun getFlag() = "\ud83c\udde6\ud83c\uddea"
    },
    AF {
        override fun getFlag() = "\ud83c\udde6\ud83c\uddeb"
    },
    AG {
        override fun getFlag() = "\ud83c\udde6\ud83c\uddec"
    },
    AI {
        override fun getFlag() = "\ud83c\udde6\ud83c\uddee"
    },
    AL {
        override fun getFlag() = "\ud83c\udde6\ud83c\uddf1"
    },
    AM {
        override fun getFlag() = "\ud83c\udde6\ud83c\uddf2"
    },
    AO {
        override fun getFlag() = "\ud83c\udde6\ud83c\uddf4"
    },
    AR {
        override fun getFlag() = "\ud83c\udde6\ud83c\uddf7"
    },
    AS {
        override fun getFlag() = "\ud83c\udde6\ud83c\uddf8"
    },
    AT {
        override fun getFlag() = "\ud83c\udde6\ud83c\uddf9"
    },
    AU {
        override fun getFlag() = "\ud83c\udde6\ud83c\uddfa"
    },
    AW {
        override fun getFlag() = "\ud83c\udde6\ud83c\uddfc"
    },
    AX {
        override fun getFlag() = "\ud83c\udde6\ud83c\uddfd"
    },
    AZ {
        override fun getFlag() = "\ud83c\udde6\ud83c\uddff"
    },
    BA {
        override fun getFlag() = "\ud83c\udde7\ud83c\udde6"
    },
    BB {
        override fun getFlag() = "\ud83c\udde7\ud83c\udde7"
    },
    BD {
        override fun getFlag() = "\ud83c\udde7\ud83c\udde9"
    },
    BE {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddea"
    },
    BF {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddeb"
    },
    BG {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddec"
    },
    BH {
        override fun getFlag() = "\ud83c\udde7\ud83c\udded"
    },
    BI {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddee"
    },
    BJ {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddef"
    },
    BL {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddf1"
    },
    BM {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddf2"
    },
    BN {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddf3"
    },
    BO {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddf4"
    },
    BQ {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddf6"
    },
    BR {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddf7"
    },
    BS {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddf8"
    },
    BT {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddf9"
    },
    BW {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddfc"
    },
    BY {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddfe"
    },
    BZ {
        override fun getFlag() = "\ud83c\udde7\ud83c\uddff"
    },
    CA {
        override fun getFlag() = "\ud83c\udde8\ud83c\udde6"
    },
    CC {
        override fun getFlag() = "\ud83c\udde8\ud83c\udde8"
    },
    CD {
        override fun getFlag() = "\ud83c\udde8\ud83c\udde9"
    },
    CF {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddeb"
    },
    CG {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddec"
    },
    CH {
        override fun getFlag() = "\ud83c\udde8\ud83c\udded"
    },
    CI {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddee"
    },
    CK {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddf0"
    },
    CL {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddf1"
    },
    CM {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddf2"
    },
    CN {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddf3"
    },
    CO {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddf4"
    },
    CR {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddf7"
    },
    CU {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddfa"
    },
    CV {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddfb"
    },
    CW {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddfc"
    },
    CX {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddfd"
    },
    CY {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddfe"
    },
    CZ {
        override fun getFlag() = "\ud83c\udde8\ud83c\uddff"
    },
    DE {
        override fun getFlag() = "\ud83c\udde9\ud83c\uddea"
    },
    DJ {
        override fun getFlag() = "\ud83c\udde9\ud83c\uddef"
    },
    DK {
        override fun getFlag() = "\ud83c\udde9\ud83c\uddf0"
    },
    DM {
        override fun getFlag() = "\ud83c\udde9\ud83c\uddf2"
    },
    DO {
        override fun getFlag() = "\ud83c\udde9\ud83c\uddf4"
    },
    DZ {
        override fun getFlag() = "\ud83c\udde9\ud83c\uddff"
    },
    EC {
        override fun getFlag() = "\ud83c\uddea\ud83c\udde8"
    },
    EE {
        override fun getFlag() = "\ud83c\uddea\ud83c\uddea"
    },
    EG {
        override fun getFlag() = "\ud83c\uddea\ud83c\uddec"
    },
    EH {
        override fun getFlag() = "\ud83c\uddea\ud83c\udded"
    },
    ER {
        override fun getFlag() = "\ud83c\uddea\ud83c\uddf7"
    },
    ES {
        override fun getFlag() = "\ud83c\uddea\ud83c\uddf8"
    },
    ET {
        override fun getFlag() = "\ud83c\uddea\ud83c\uddf9"
    },
    FI {
        override fun getFlag() = "\ud83c\uddeb\ud83c\uddee"
    },
    FJ {
        override fun getFlag() = "\ud83c\uddeb\ud83c\uddef"
    },
    FK {
        override fun getFlag() = "\ud83c\uddeb\ud83c\uddf0"
    },
    FM {
        override fun getFlag() = "\ud83c\uddeb\ud83c\uddf2"
    },
    FO {
        override fun getFlag() = "\ud83c\uddeb\ud83c\uddf4"
    },
    FR {
        override fun getFlag() = "\ud83c\uddeb\ud83c\uddf7"
    },
    GA {
        override fun getFlag() = "\ud83c\uddec\ud83c\udde6"
    },
    GB {
        override fun getFlag() = "\ud83c\uddec\ud83c\udde7"
    },
    GD {
        override fun getFlag() = "\ud83c\uddec\ud83c\udde9"
    },
    GE {
        override fun getFlag() = "\ud83c\uddec\ud83c\uddea"
    },
    GF {
        override fun getFlag() = "\ud83c\uddec\ud83c\uddeb"
    },
    GG {
        override fun getFlag() = "\ud83c\uddec\ud83c\uddec"
    },
    GH {
        override fun getFlag() = "\ud83c\uddec\ud83c\udded"
    },
    GI {
        override fun getFlag() = "\ud83c\uddec\ud83c\uddee"
    },
    GL {
        override fun getFlag() = "\ud83c\uddec\ud83c\uddf1"
    },
    GM {
        override fun getFlag() = "\ud83c\uddec\ud83c\uddf2"
    },
    GN {
        override fun getFlag() = "\ud83c\uddec\ud83c\uddf3"
    },
    GP {
        override fun getFlag() = "\ud83c\uddec\ud83c\uddf5"
    },
    GQ {
        override fun getFlag() = "\ud83c\uddec\ud83c\uddf6"
    },
    GR {
        override fun getFlag() = "\ud83c\uddec\ud83c\uddf7"
    },
    GT {
        override fun getFlag() = "\ud83c\uddec\ud83c\uddf9"
    },
    GU {
        override fun getFlag() = "\ud83c\uddec\ud83c\uddfa"
    },
    GW {
        override fun getFlag() = "\ud83c\uddec\ud83c\uddfc"
    },
    GY {
        override fun getFlag() = "\ud83c\uddec\ud83c\uddfe"
    },
    HK {
        override fun getFlag() = "\ud83c\udded\ud83c\uddf0"
    },
    HN {
        override fun getFlag() = "\ud83c\udded\ud83c\uddf3"
    },
    HR {
        override fun getFlag() = "\ud83c\udded\ud83c\uddf7"
    },
    HT {
        override fun getFlag() = "\ud83c\udded\ud83c\uddf9"
    },
    HU {
        override fun getFlag() = "\ud83c\udded\ud83c\uddfa"
    },
    ID {
        override fun getFlag() = "\ud83c\uddee\ud83c\udde9"
    },
    IE {
        override fun getFlag() = "\ud83c\uddee\ud83c\uddea"
    },
    IL {
        override fun getFlag() = "\ud83c\uddee\ud83c\uddf1"
    },
    IM {
        override fun getFlag() = "\ud83c\uddee\ud83c\uddf2"
    },
    IN {
        override fun getFlag() = "\ud83c\uddee\ud83c\uddf3"
    },
    IO {
        override fun getFlag() = "\ud83c\uddee\ud83c\uddf4"
    },
    IQ {
        override fun getFlag() = "\ud83c\uddee\ud83c\uddf6"
    },
    IR {
        override fun getFlag() = "\ud83c\uddee\ud83c\uddf7"
    },
    IS {
        override fun getFlag() = "\ud83c\uddee\ud83c\uddf8"
    },
    IT {
        override fun getFlag() = "\ud83c\uddee\ud83c\uddf9"
    },
    JE {
        override fun getFlag() = "\ud83c\uddef\ud83c\uddea"
    },
    JM {
        override fun getFlag() = "\ud83c\uddef\ud83c\uddf2"
    },
    JO {
        override fun getFlag() = "\ud83c\uddef\ud83c\uddf4"
    },
    JP {
        override fun getFlag() = "\ud83c\uddef\ud83c\uddf5"
    },
    KE {
        override fun getFlag() = "\ud83c\uddf0\ud83c\uddea"
    },
    KG {
        override fun getFlag() = "\ud83c\uddf0\ud83c\uddec"
    },
    KH {
        override fun getFlag() = "\ud83c\uddf0\ud83c\udded"
    },
    KI {
        override fun getFlag() = "\ud83c\uddf0\ud83c\uddee"
    },
    KM {
        override fun getFlag() = "\ud83c\uddf0\ud83c\uddf2"
    },
    KN {
        override fun getFlag() = "\ud83c\uddf0\ud83c\uddf3"
    },
    KP {
        override fun getFlag() = "\ud83c\uddf0\ud83c\uddf5"
    },
    KR {
        override fun getFlag() = "\ud83c\uddf0\ud83c\uddf7"
    },
    KW {
        override fun getFlag() = "\ud83c\uddf0\ud83c\uddfc"
    },
    KY {
        override fun getFlag() = "\ud83c\uddf0\ud83c\uddfe"
    },
    KZ {
        override fun getFlag() = "\ud83c\uddf0\ud83c\uddff"
    },
    LA {
        override fun getFlag() = "\ud83c\uddf1\ud83c\udde6"
    },
    LB {
        override fun getFlag() = "\ud83c\uddf1\ud83c\udde7"
    },
    LC {
        override fun getFlag() = "\ud83c\uddf1\ud83c\udde8"
    },
    LI {
        override fun getFlag() = "\ud83c\uddf1\ud83c\uddee"
    },
    LK {
        override fun getFlag() = "\ud83c\uddf1\ud83c\uddf0"
    },
    LR {
        override fun getFlag() = "\ud83c\uddf1\ud83c\uddf7"
    },
    LS {
        override fun getFlag() = "\ud83c\uddf1\ud83c\uddf8"
    },
    LT {
        override fun getFlag() = "\ud83c\uddf1\ud83c\uddf9"
    },
    LU {
        override fun getFlag() = "\ud83c\uddf1\ud83c\uddfa"
    },
    LV {
        override fun getFlag() = "\ud83c\uddf1\ud83c\uddfb"
    },
    LY {
        override fun getFlag() = "\ud83c\uddf1\ud83c\uddfe"
    },
    MA {
        override fun getFlag() = "\ud83c\uddf2\ud83c\udde6"
    },
    MC {
        override fun getFlag() = "\ud83c\uddf2\ud83c\udde8"
    },
    MD {
        override fun getFlag() = "\ud83c\uddf2\ud83c\udde9"
    },
    ME {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddea"
    },
    MF {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddeb"
    },
    MG {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddec"
    },
    MH {
        override fun getFlag() = "\ud83c\uddf2\ud83c\udded"
    },
    MK {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddf0"
    },
    ML {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddf1"
    },
    MM {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddf2"
    },
    MN {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddf3"
    },
    MO {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddf4"
    },
    MP {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddf5"
    },
    MQ {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddf6"
    },
    MR {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddf7"
    },
    MS {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddf8"
    },
    MT {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddf9"
    },
    MU {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddfa"
    },
    MV {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddfb"
    },
    MW {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddfc"
    },
    MX {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddfd"
    },
    MY {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddfe"
    },
    MZ {
        override fun getFlag() = "\ud83c\uddf2\ud83c\uddff"
    },
    NA {
        override fun getFlag() = "\ud83c\uddf3\ud83c\udde6"
    },
    NC {
        override fun getFlag() = "\ud83c\uddf3\ud83c\udde8"
    },
    NE {
        override fun getFlag() = "\ud83c\uddf3\ud83c\uddea"
    },
    NF {
        override fun getFlag() = "\ud83c\uddf3\ud83c\uddeb"
    },
    NG {
        override fun getFlag() = "\ud83c\uddf3\ud83c\uddec"
    },
    NI {
        override fun getFlag() = "\ud83c\uddf3\ud83c\uddee"
    },
    NL {
        override fun getFlag() = "\ud83c\uddf3\ud83c\uddf1"
    },
    NO {
        override fun getFlag() = "\ud83c\uddf3\ud83c\uddf4"
    },
    NP {
        override fun getFlag() = "\ud83c\uddf3\ud83c\uddf5"
    },
    NR {
        override fun getFlag() = "\ud83c\uddf3\ud83c\uddf7"
    },
    NU {
        override fun getFlag() = "\ud83c\uddf3\ud83c\uddfa"
    },
    NZ {
        override fun getFlag() = "\ud83c\uddf3\ud83c\uddff"
    },
    OM {
        override fun getFlag() = "\ud83c\uddf4\ud83c\uddf2"
    },
    PA {
        override fun getFlag() = "\ud83c\uddf5\ud83c\udde6"
    },
    PE {
        override fun getFlag() = "\ud83c\uddf5\ud83c\uddea"
    },
    PF {
        override fun getFlag() = "\ud83c\uddf5\ud83c\uddeb"
    },
    PG {
        override fun getFlag() = "\ud83c\uddf5\ud83c\uddec"
    },
    PH {
        override fun getFlag() = "\ud83c\uddf5\ud83c\udded"
    },
    PK {
        override fun getFlag() = "\ud83c\uddf5\ud83c\uddf0"
    },
    PL {
        override fun getFlag() = "\ud83c\uddf5\ud83c\uddf1"
    },
    PM {
        override fun getFlag() = "\ud83c\uddf5\ud83c\uddf2"
    },
    PR {
        override fun getFlag() = "\ud83c\uddf5\ud83c\uddf7"
    },
    PS {
        override fun getFlag() = "\ud83c\uddf5\ud83c\uddf8"
    },
    PT {
        override fun getFlag() = "\ud83c\uddf5\ud83c\uddf9"
    },
    PW {
        override fun getFlag() = "\ud83c\uddf5\ud83c\uddfc"
    },
    PY {
        override fun getFlag() = "\ud83c\uddf5\ud83c\uddfe"
    },
    QA {
        override fun getFlag() = "\ud83c\uddf6\ud83c\udde6"
    },
    RE {
        override fun getFlag() = "\ud83c\uddf7\ud83c\uddea"
    },
    RO {
        override fun getFlag() = "\ud83c\uddf7\ud83c\uddf4"
    },
    RS {
        override fun getFlag() = "\ud83c\uddf7\ud83c\uddf8"
    },
    RU {
        override fun getFlag() = "\ud83c\uddf7\ud83c\uddfa"
    },
    RW {
        override fun getFlag() = "\ud83c\uddf7\ud83c\uddfc"
    },
    SA {
        override fun getFlag() = "\ud83c\uddf8\ud83c\udde6"
    },
    SB {
        override fun getFlag() = "\ud83c\uddf8\ud83c\udde7"
    },
    SC {
        override fun getFlag() = "\ud83c\uddf8\ud83c\udde8"
    },
    SD {
        override fun getFlag() = "\ud83c\uddf8\ud83c\udde9"
    },
    SE {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddea"
    },
    SG {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddec"
    },
    SH {
        override fun getFlag() = "\ud83c\uddf8\ud83c\udded"
    },
    SI {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddee"
    },
    SJ {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddef"
    },
    SK {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddf0"
    },
    SL {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddf1"
    },
    SM {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddf2"
    },
    SN {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddf3"
    },
    SO {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddf4"
    },
    SR {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddf7"
    },
    SS {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddf8"
    },
    ST {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddf9"
    },
    SV {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddfb"
    },
    SX {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddfd"
    },
    SY {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddfe"
    },
    SZ {
        override fun getFlag() = "\ud83c\uddf8\ud83c\uddff"
    },
    TA {
        override fun getFlag() = "\ud83c\uddf9\ud83c\udde6"
    },
    TC {
        override fun getFlag() = "\ud83c\uddf9\ud83c\udde8"
    },
    TD {
        override fun getFlag() = "\ud83c\uddf9\ud83c\udde9"
    },
    TG {
        override fun getFlag() = "\ud83c\uddf9\ud83c\uddec"
    },
    TH {
        override fun getFlag() = "\ud83c\uddf9\ud83c\udded"
    },
    TJ {
        override fun getFlag() = "\ud83c\uddf9\ud83c\uddef"
    },
    TK {
        override fun getFlag() = "\ud83c\uddf9\ud83c\uddf0"
    },
    TL {
        override fun getFlag() = "\ud83c\uddf9\ud83c\uddf1"
    },
    TM {
        override fun getFlag() = "\ud83c\uddf9\ud83c\uddf2"
    },
    TN {
        override fun getFlag() = "\ud83c\uddf9\ud83c\uddf3"
    },
    TO {
        override fun getFlag() = "\ud83c\uddf9\ud83c\uddf4"
    },
    TR {
        override fun getFlag() = "\ud83c\uddf9\ud83c\uddf7"
    },
    TT {
        override fun getFlag() = "\ud83c\uddf9\ud83c\uddf9"
    },
    TV {
        override fun getFlag() = "\ud83c\uddf9\ud83c\uddfb"
    },
    TW {
        override fun getFlag() = "\ud83c\uddf9\ud83c\uddfc"
    },
    TZ {
        override fun getFlag() = "\ud83c\uddf9\ud83c\uddff"
    },
    UA {
        override fun getFlag() = "\ud83c\uddfa\ud83c\udde6"
    },
    UG {
        override fun getFlag() = "\ud83c\uddfa\ud83c\uddec"
    },
    /**
     * This is the constant default returns when the locale's country matches none of the codes
     * here, so removing or renaming it breaks the fallback in default at compile time.
     */
    US {
        override fun getFlag() = "\ud83c\uddfa\ud83c\uddf8"
    },
    UY {
        override fun getFlag() = "\ud83c\uddfa\ud83c\uddfe"
    },
    UZ {
        override fun getFlag() = "\ud83c\uddfa\ud83c\uddff"
    },
    VA {
        override fun getFlag() = "\ud83c\uddfb\ud83c\udde6"
    },
    VC {
        override fun getFlag() = "\ud83c\uddfb\ud83c\udde8"
    },
    VE {
        override fun getFlag() = "\ud83c\uddfb\ud83c\uddea"
    },
    VG {
        override fun getFlag() = "\ud83c\uddfb\ud83c\uddec"
    },
    VI {
        override fun getFlag() = "\ud83c\uddfb\ud83c\uddee"
    },
    VN {
        override fun getFlag() = "\ud83c\uddfb\ud83c\uddf3"
    },
    VU {
        override fun getFlag() = "\ud83c\uddfb\ud83c\uddfa"
    },
    WF {
        override fun getFlag() = "\ud83c\uddfc\ud83c\uddeb"
    },
    WS {
        override fun getFlag() = "\ud83c\uddfc\ud83c\uddf8"
    },
    XK {
        override fun getFlag() = "\ud83c\uddfd\ud83c\uddf0"
    },
    YE {
        override fun getFlag() = "\ud83c\uddfe\ud83c\uddea"
    },
    YT {
        override fun getFlag() = "\ud83c\uddfe\ud83c\uddf9"
    },
    ZA {
        override fun getFlag() = "\ud83c\uddff\ud83c\udde6"
    },
    ZM {
        override fun getFlag() = "\ud83c\uddff\ud83c\uddf2"
    },
    ZW {
        // The semicolon after the last constant closes the constant list. Kotlin requires it
        // before any member declarations that follow in the enum body, such as getFlag and the
        // properties below.
        override fun getFlag() = "\ud83c\uddff\ud83c\uddfc"
    };

    /**
     * Each call returns the fixed string from the receiving constant's own override. There is no
     * shared body and no lookup, so the result depends only on which constant is called and never
     * on locale or other state.
     */
    abstract fun getFlag(): String

    /**
     * Asks libphonenumber for the international dialling prefix of code on every read, with
     * nothing cached here; for example, SE gives 46. The library answers 0 for a region it has no
     * metadata for, so callers building a phone prefix from this may see 0 rather than an
     * exception.
     */
    val callingCode: Int
        get() = PhoneNumberUtil.getInstance().getCountryCodeForRegion(code)

    /**
     * No constant overrides toString, so this is the constant's declared name; for example, SE
     * yields "SE". Every listed name is two upper-case letters, and that exact string is what
     * PhoneNumberUtil, Locale and the matching in default all compare against, so a constant's
     * name must stay equal to its region code.
     */
    val code: String
        get() = toString()

    /**
     * Builds a locale with an empty language and code as its country, so the display name holds
     * only the country part, written in the language of the JVM default locale at the moment of
     * the call. Under an English default, SE gives Sweden. The same constant can therefore produce
     * different text on different devices, or after the default locale changes at runtime.
     */
    val displayName: String
        get() = Locale("", code).displayName

    /**
     * Both members are reached through the enum type as Country.fromCode and Country.default.
     * Neither keeps state: default is a getter, so every read consults the locale again.
     */
    companion object {
        /**
         * This never returns null. A null, lower-case or unknown code falls back to default
         * instead of failing. When the device locale's country is not listed, default itself
         * falls back to US.
         */
        fun fromCode(countryCode: String?): Country {
            // The try is used as an expression. On success its value is the matched constant,
            // while the catch leaves the function at once through its own return, so country is
            // only ever assigned a constant that valueOf found.
            val country = try {
                // A null argument is replaced by a string that names no constant, so it reaches
                // the same catch as any unknown code. valueOf compares names exactly and
                // case-sensitively. For example, "SE" gives SE, while "se" or "SE " throw
                // IllegalArgumentException and end at default.
                valueOf(countryCode ?: "")
            } catch (e: Exception) {
                // The failure message is built but never logged.
                return default.also { "Was not possible to get Country from code: $countryCode" }
            }
            // Reached only when valueOf found a match; every failure has already returned default
            // inside the catch.
            return country
        }

        /**
         * Recomputed on each access, not once. The default locale is read afresh and values()
         * builds a new array every time, so each read costs a linear scan over all constants.
         * fromCode pays that cost only on its failure path.
         */
        val default: Country
            get() {
                // Locale.getCountry gives the region part of the default locale in upper case, the
                // same form as code, so a default locale of sv_SE yields "SE" and the scan below
                // returns SE. Comparison is by exact string equality, and because every code is
                // unique, the first match is also the only one.
                val country = Locale.getDefault().country
                // When the default locale has no country, or one that is not listed above, US is
                // returned instead.
                return values().firstOrNull { it.code == country } ?: US
            }
    }
}
