/*
 * Defines a fixed set of two-letter region constants, each carrying its own flag string, and
 * derives further data from the constant's name: a calling code from libphonenumber, a localized
 * display name from java.util.Locale, and map coordinates from an embedded table. The name,
 * exposed as code, is the single key for every lookup. PhoneNumberUtil and Locale are queried
 * again on each access, while coordinates is resolved once per constant when the enum initializes,
 * falling back to MapDefaults when the table has no entry. The type moves between Android
 * components as a Parcelable that writes only the name and rebuilds the constant with valueOf. The
 * companion turns a possibly null or unknown code into a constant, falling back first to the
 * default locale's region and then to US.
 */
package com.galrebex.servicebooking.domain.types

import android.os.Parcel
import android.os.Parcelable
import app.geo2.MapDefaults
import booking.model.Coordinates as Coordinates2
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Every constant has its own body overriding flag, so each one compiles to an anonymous subclass
 * of Country. For class comparisons or reflection, use declaringClass, because AC.javaClass is not
 * Country::class.java. Parcelable is implemented by hand below and works through the constant's
 * name alone, so valueOf must be able to resolve whatever writeToParcel wrote. Renaming a constant
 * therefore breaks reading any parcel that still holds the old name.
 */
enum class Country : Parcelable {
    /**
     * Constants are listed alphabetically by name. entries, values() and ordinal follow this
     * declaration order, so inserting a constant shifts the ordinal of every constant after it. No
     * code shown here stores ordinals: the parcel, findByCode and fromLocale all match on the
     * name. The match is exact and case-sensitive against these uppercase identifiers.
     */
    AC {
        override val flag = "\uD83C\uDDE6\uD83C\uDDE8"
    },
    AD {
        override val flag = "\uD83C\uDDE6\uD83C\uDDE9"
    },
    AE {
        override val flag = "\uD83C\uDDE6\uD83C\uDDEA"
    },
    AF {
        override val flag = "\uD83C\uDDE6\uD83C\uDDEB"
    },
    AG {
        override val flag = "\uD83C\uDDE6\uD83C\uDDEC"
    },
    AI {
        override val flag = "\uD83C\uDDE6\uD83C\uDDEE"
    },
    AL {
        override val flag = "\uD83C\uDDE6\uD83C\uDDF1"
    },
    AM {
        override val flag = "\uD83C\uDDE6\uD83C\uDDF2"
    },
    AO {
        override val flag = "\uD83C\uDDE6\uD83C\uDDF4"
    },
    AR {
        override val flag = "\uD83C\uDDE6\uD83C\uDDF7"
    },
    AS {
        override val flag = "\uD83C\uDDE6\uD83C\uDDF8"
    },
    AT {
        override val flag = "\uD83C\uDDE6\uD83C\uDDF9"
    },
    AU {
        override val flag = "\uD83C\uDDE6\uD83C\uDDFA"
    },
    AW {
        override val flag = "\uD83C\uDDE6\uD83C\uDDFC"
    },
    AX {
        override val flag = "\uD83C\uDDE6\uD83C\uDDFD"
    },
    AZ {
        override val flag = "\uD83C\uDDE6\uD83C\uDDFF"
    },
    BA {
        override val flag = "\uD83C\uDDE7\uD83C\uDDE6"
    },
    BB {
        override val flag = "\uD83C\uDDE7\uD83C\uDDE7"
    },
    BD {
        override val flag = "\uD83C\uDDE7\uD83C\uDDE9"
    },
    BE {
        override val flag = "\uD83C\uDDE7\uD83C\uDDEA"
    },
    BF {
        override val flag = "\uD83C\uDDE7\uD83C\uDDEB"
    },
    BG {
        override val flag = "\uD83C\uDDE7\uD83C\uDDEC"
    },
    BH {
        override val flag = "\uD83C\uDDE7\uD83C\uDDED"
    },
    BI {
        override val flag = "\uD83C\uDDE7\uD83C\uDDEE"
    },
    BJ {
        override val flag = "\uD83C\uDDE7\uD83C\uDDEF"
    },
    BL {
        override val flag = "\uD83C\uDDE7\uD83C\uDDF1"
    },
    BM {
        override val flag = "\uD83C\uDDE7\uD83C\uDDF2"
    },
    BN {
        override val flag = "\uD83C\uDDE7\uD83C\uDDF3"
    },
    BO {
        override val flag = "\uD83C\uDDE7\uD83C\uDDF4"
    },
    BQ {
        override val flag = "\uD83C\uDDE7\uD83C\uDDF6"
    },
    BR {
        override val flag = "\uD83C\uDDE7\uD83C\uDDF7"
    },
    BS {
        override val flag = "\uD83C\uDDE7\uD83C\uDDF8"
    },
    BT {
        override val flag = "\uD83C\uDDE7\uD83C\uDDF9"
    },
    BW {
        override val flag = "\uD83C\uDDE7\uD83C\uDDFC"
    },
    BY {
        override val flag = "\uD83C\uDDE7\uD83C\uDDFE"
    },
    BZ {
        override val flag = "\uD83C\uDDE7\uD83C\uDDFF"
    },
    CA {
        override val flag = "\uD83C\uDDE8\uD83C\uDDE6"
    },
    CC {
        override val flag = "\uD83C\uDDE8\uD83C\uDDE8"
    },
    CD {
        override val flag = "\uD83C\uDDE8\uD83C\uDDE9"
    },
    CF {
        override val flag = "\uD83C\uDDE8\uD83C\uDDEB"
    },
    CG {
        override val flag = "\uD83C\uDDE8\uD83C\uDDEC"
    },
    CH {
        override val flag = "\uD83C\uDDE8\uD83C\uDDED"
    },
    CI {
        override val flag = "\uD83C\uDDE8\uD83C\uDDEE"
    },
    CK {
        override val flag = "\uD83C\uDDE8\uD83C\uDDF0"
    },
    CL {
        override val flag = "\uD83C\uDDE8\uD83C\uDDF1"
    },
    CM {
        override val flag = "\uD83C\uDDE8\uD83C\uDDF2"
    },
    CN {
        override val flag = "\uD83C\uDDE8\uD83C\uDDF3"
    },
    CO {
        override val flag = "\uD83C\uDDE8\uD83C\uDDF4"
    },
    CR {
        override val flag = "\uD83C\uDDE8\uD83C\uDDF7"
    },
    CU {
        override val flag = "\uD83C\uDDE8\uD83C\uDDFA"
    },
    CV {
        override val flag = "\uD83C\uDDE8\uD83C\uDDFB"
    },
    CW {
        override val flag = "\uD83C\uDDE8\uD83C\uDDFC"
    },
    CX {
        override val flag = "\uD83C\uDDE8\uD83C\uDDFD"
    },
    CY {
        override val flag = "\uD83C\uDDE8\uD83C\uDDFE"
    },
    CZ {
        override val flag = "\uD83C\uDDE8\uD83C\uDDFF"
    },
    DE {
        override val flag = "\uD83C\uDDE9\uD83C\uDDEA"
    },
    DJ {
        override val flag = "\uD83C\uDDE9\uD83C\uDDEF"
    },
    DK {
        override val flag = "\uD83C\uDDE9\uD83C\uDDF0"
    },
    DM {
        override val flag = "\uD83C\uDDE9\uD83C\uDDF2"
    },
    DO {
        override val flag = "\uD83C\uDDE9\uD83C\uDDF4"
    },
    DZ {
        override val flag = "\uD83C\uDDE9\uD83C\uDDFF"
    },
    EC {
        override val flag = "\uD83C\uDDEA\uD83C\uDDE8"
    },
    EE {
        override val flag = "\uD83C\uDDEA\uD83C\uDDEA"
    },
    EG {
        override val flag = "\uD83C\uDDEA\uD83C\uDDEC"
    },
    EH {
        override val flag = "\uD83C\uDDEA\uD83C\uDDED"
    },
    ER {
        override val flag = "\uD83C\uDDEA\uD83C\uDDF7"
    },
    ES {
        override val flag = "\uD83C\uDDEA\uD83C\uDDF8"
    },
    ET {
        override val flag = "\uD83C\uDDEA\uD83C\uDDF9"
    },
    FI {
        override val flag = "\uD83C\uDDEB\uD83C\uDDEE"
    },
    FJ {
        override val flag = "\uD83C\uDDEB\uD83C\uDDEF"
    },
    FK {
        override val flag = "\uD83C\uDDEB\uD83C\uDDF0"
    },
    FM {
        override val flag = "\uD83C\uDDEB\uD83C\uDDF2"
    },
    FO {
        override val flag = "\uD83C\uDDEB\uD83C\uDDF4"
    },
    FR {
        override val flag = "\uD83C\uDDEB\uD83C\uDDF7"
    },
    GA {
        override val flag = "\uD83C\uDDEC\uD83C\uDDE6"
    },
    GB {
        override val flag = "\uD83C\uDDEC\uD83C\uDDE7"
    },
    GD {
        override val flag = "\uD83C\uDDEC\uD83C\uDDE9"
    },
    GE {
        override val flag = "\uD83C\uDDEC\uD83C\uDDEA"
    },
    GF {
        override val flag = "\uD83C\uDDEC\uD83C\uDDEB"
    },
    GG {
        override val flag = "\uD83C\uDDEC\uD83C\uDDEC"
    },
    GH {
        override val flag = "\uD83C\uDDEC\uD83C\uDDED"
    },
    GI {
        override val flag = "\uD83C\uDDEC\uD83C\uDDEE"
    },
    GL {
        override val flag = "\uD83C\uDDEC\uD83C\uDDF1"
    },
    GM {
        override val flag = "\uD83C\uDDEC\uD83C\uDDF2"
    },
    GN {
        override val flag = "\uD83C\uDDEC\uD83C\uDDF3"
    },
    GP {
        override val flag = "\uD83C\uDDEC\uD83C\uDDF5"
    },
    GQ {
        override val flag = "\uD83C\uDDEC\uD83C\uDDF6"
    },
    GR {
        override val flag = "\uD83C\uDDEC\uD83C\uDDF7"
    },
    GT {
        override val flag = "\uD83C\uDDEC\uD83C\uDDF9"
    },
    GU {
        override val flag = "\uD83C\uDDEC\uD83C\uDDFA"
    },
    GW {
        override val flag = "\uD83C\uDDEC\uD83C\uDDFC"
    },
    GY {
        override val flag = "\uD83C\uDDEC\uD83C\uDDFE"
    },
    HK {
        override val flag = "\uD83C\uDDED\uD83C\uDDF0"
    },
    HN {
        override val flag = "\uD83C\uDDED\uD83C\uDDF3"
    },
    HR {
        override val flag = "\uD83C\uDDED\uD83C\uDDF7"
    },
    HT {
        override val flag = "\uD83C\uDDED\uD83C\uDDF9"
    },
    HU {
        override val flag = "\uD83C\uDDED\uD83C\uDDFA"
    },
    ID {
        override val flag = "\uD83C\uDDEE\uD83C\uDDE9"
    },
    IE {
        override val flag = "\uD83C\uDDEE\uD83C\uDDEA"
    },
    IL {
        override val flag = "\uD83C\uDDEE\uD83C\uDDF1"
    },
    IM {
        override val flag = "\uD83C\uDDEE\uD83C\uDDF2"
    },
    IN {
        override val flag = "\uD83C\uDDEE\uD83C\uDDF3"
    },
    IO {
        override val flag = "\uD83C\uDDEE\uD83C\uDDF4"
    },
    IQ {
        override val flag = "\uD83C\uDDEE\uD83C\uDDF6"
    },
    IR {
        override val flag = "\uD83C\uDDEE\uD83C\uDDF7"
    },
    IS {
        override val flag = "\uD83C\uDDEE\uD83C\uDDF8"
    },
    IT {
        override val flag = "\uD83C\uDDEE\uD83C\uDDF9"
    },
    JE {
        override val flag = "\uD83C\uDDEF\uD83C\uDDEA"
    },
    JM {
        override val flag = "\uD83C\uDDEF\uD83C\uDDF2"
    },
    JO {
        override val flag = "\uD83C\uDDEF\uD83C\uDDF4"
    },
    JP {
        override val flag = "\uD83C\uDDEF\uD83C\uDDF5"
    },
    KE {
        override val flag = "\uD83C\uDDF0\uD83C\uDDEA"
    },
    KG {
        override val flag = "\uD83C\uDDF0\uD83C\uDDEC"
    },
    KH {
        override val flag = "\uD83C\uDDF0\uD83C\uDDED"
    },
    KI {
        override val flag = "\uD83C\uDDF0\uD83C\uDDEE"
    },
    KM {
        override val flag = "\uD83C\uDDF0\uD83C\uDDF2"
    },
    KN {
        override val flag = "\uD83C\uDDF0\uD83C\uDDF3"
    },
    KP {
        override val flag = "\uD83C\uDDF0\uD83C\uDDF5"
    },
    KR {
        override val flag = "\uD83C\uDDF0\uD83C\uDDF7"
    },
    KW {
        override val flag = "\uD83C\uDDF0\uD83C\uDDFC"
    },
    KY {
        override val flag = "\uD83C\uDDF0\uD83C\uDDFE"
    },
    KZ {
        override val flag = "\uD83C\uDDF0\uD83C\uDDFF"
    },
    LA {
        override val flag = "\uD83C\uDDF1\uD83C\uDDE6"
    },
    LB {
        override val flag = "\uD83C\uDDF1\uD83C\uDDE7"
    },
    LC {
        override val flag = "\uD83C\uDDF1\uD83C\uDDE8"
    },
    LI {
        override val flag = "\uD83C\uDDF1\uD83C\uDDEE"
    },
    LK {
        override val flag = "\uD83C\uDDF1\uD83C\uDDF0"
    },
    LR {
        override val flag = "\uD83C\uDDF1\uD83C\uDDF7"
    },
    LS {
        override val flag = "\uD83C\uDDF1\uD83C\uDDF8"
    },
    LT {
        override val flag = "\uD83C\uDDF1\uD83C\uDDF9"
    },
    LU {
        override val flag = "\uD83C\uDDF1\uD83C\uDDFA"
    },
    LV {
        override val flag = "\uD83C\uDDF1\uD83C\uDDFB"
    },
    LY {
        override val flag = "\uD83C\uDDF1\uD83C\uDDFE"
    },
    MA {
        override val flag = "\uD83C\uDDF2\uD83C\uDDE6"
    },
    MC {
        override val flag = "\uD83C\uDDF2\uD83C\uDDE8"
    },
    MD {
        override val flag = "\uD83C\uDDF2\uD83C\uDDE9"
    },
    ME {
        override val flag = "\uD83C\uDDF2\uD83C\uDDEA"
    },
    MF {
        override val flag = "\uD83C\uDDF2\uD83C\uDDEB"
    },
    MG {
        override val flag = "\uD83C\uDDF2\uD83C\uDDEC"
    },
    MH {
        override val flag = "\uD83C\uDDF2\uD83C\uDDED"
    },
    MK {
        override val flag = "\uD83C\uDDF2\uD83C\uDDF0"
    },
    ML {
        override val flag = "\uD83C\uDDF2\uD83C\uDDF1"
    },
    MM {
        override val flag = "\uD83C\uDDF2\uD83C\uDDF2"
    },
    MN {
        override val flag = "\uD83C\uDDF2\uD83C\uDDF3"
    },
    MO {
        override val flag = "\uD83C\uDDF2\uD83C\uDDF4"
    },
    MP {
        override val flag = "\uD83C\uDDF2\uD83C\uDDF5"
    },
    MQ {
        override val flag = "\uD83C\uDDF2\uD83C\uDDF6"
    },
    MR {
        override val flag = "\uD83C\uDDF2\uD83C\uDDF7"
    },
    MS {
        override val flag = "\uD83C\uDDF2\uD83C\uDDF8"
    },
    MT {
        override val flag = "\uD83C\uDDF2\uD83C\uDDF9"
    },
    MU {
        override val flag = "\uD83C\uDDF2\uD83C\uDDFA"
    },
    MV {
        override val flag = "\uD83C\uDDF2\uD83C\uDDFB"
    },
    MW {
        override val flag = "\uD83C\uDDF2\uD83C\uDDFC"
    },
    MX {
        override val flag = "\uD83C\uDDF2\uD83C\uDDFD"
    },
    MY {
        override val flag = "\uD83C\uDDF2\uD83C\uDDFE"
    },
    MZ {
        override val flag = "\uD83C\uDDF2\uD83C\uDDFF"
    },
    NA {
        override val flag = "\uD83C\uDDF3\uD83C\uDDE6"
    },
    NC {
        override val flag = "\uD83C\uDDF3\uD83C\uDDE8"
    },
    NE {
        override val flag = "\uD83C\uDDF3\uD83C\uDDEA"
    },
    NF {
        override val flag = "\uD83C\uDDF3\uD83C\uDDEB"
    },
    NG {
        override val flag = "\uD83C\uDDF3\uD83C\uDDEC"
    },
    NI {
        override val flag = "\uD83C\uDDF3\uD83C\uDDEE"
    },
    NL {
        override val flag = "\uD83C\uDDF3\uD83C\uDDF1"
    },
    NO {
        override val flag = "\uD83C\uDDF3\uD83C\uDDF4"
    },
    NP {
        override val flag = "\uD83C\uDDF3\uD83C\uDDF5"
    },
    NR {
        override val flag = "\uD83C\uDDF3\uD83C\uDDF7"
    },
    NU {
        override val flag = "\uD83C\uDDF3\uD83C\uDDFA"
    },
    NZ {
        override val flag = "\uD83C\uDDF3\uD83C\uDDFF"
    },
    OM {
        override val flag = "\uD83C\uDDF4\uD83C\uDDF2"
    },
    PA {
        override val flag = "\uD83C\uDDF5\uD83C\uDDE6"
    },
    PE {
        override val flag = "\uD83C\uDDF5\uD83C\uDDEA"
    },
    PF {
        override val flag = "\uD83C\uDDF5\uD83C\uDDEB"
    },
    PG {
        override val flag = "\uD83C\uDDF5\uD83C\uDDEC"
    },
    PH {
        override val flag = "\uD83C\uDDF5\uD83C\uDDED"
    },
    PK {
        override val flag = "\uD83C\uDDF5\uD83C\uDDF0"
    },
    PL {
        override val flag = "\uD83C\uDDF5\uD83C\uDDF1"
    },
    PM {
        override val flag = "\uD83C\uDDF5\uD83C\uDDF2"
    },
    PR {
        override val flag = "\uD83C\uDDF5\uD83C\uDDF7"
    },
    PS {
        override val flag = "\uD83C\uDDF5\uD83C\uDDF8"
    },
    PT {
        override val flag = "\uD83C\uDDF5\uD83C\uDDF9"
    },
    PW {
        override val flag = "\uD83C\uDDF5\uD83C\uDDFC"
    },
    PY {
        override val flag = "\uD83C\uDDF5\uD83C\uDDFE"
    },
    QA {
        override val flag = "\uD83C\uDDF6\uD83C\uDDE6"
    },
    RE {
        override val flag = "\uD83C\uDDF7\uD83C\uDDEA"
    },
    RO {
        override val flag = "\uD83C\uDDF7\uD83C\uDDF4"
    },
    RS {
        override val flag = "\uD83C\uDDF7\uD83C\uDDF8"
    },
    RU {
        override val flag = "\uD83C\uDDF7\uD83C\uDDFA"
    },
    RW {
        override val flag = "\uD83C\uDDF7\uD83C\uDDFC"
    },
    SA {
        override val flag = "\uD83C\uDDF8\uD83C\uDDE6"
    },
    SB {
        override val flag = "\uD83C\uDDF8\uD83C\uDDE7"
    },
    SC {
        override val flag = "\uD83C\uDDF8\uD83C\uDDE8"
    },
    SD {
        override val flag = "\uD83C\uDDF8\uD83C\uDDE9"
    },
    SE {
        override val flag = "\uD83C\uDDF8\uD83C\uDDEA"
    },
    SG {
        override val flag = "\uD83C\uDDF8\uD83C\uDDEC"
    },
    SH {
        override val flag = "\uD83C\uDDF8\uD83C\uDDED"
    },
    SI {
        override val flag = "\uD83C\uDDF8\uD83C\uDDEE"
    },
    SJ {
        override val flag = "\uD83C\uDDF8\uD83C\uDDEF"
    },
    SK {
        override val flag = "\uD83C\uDDF8\uD83C\uDDF0"
    },
    SL {
        override val flag = "\uD83C\uDDF8\uD83C\uDDF1"
    },
    SM {
        override val flag = "\uD83C\uDDF8\uD83C\uDDF2"
    },
    SN {
        override val flag = "\uD83C\uDDF8\uD83C\uDDF3"
    },
    SO {
        override val flag = "\uD83C\uDDF8\uD83C\uDDF4"
    },
    SR {
        override val flag = "\uD83C\uDDF8\uD83C\uDDF7"
    },
    SS {
        override val flag = "\uD83C\uDDF8\uD83C\uDDF8"
    },
    ST {
        override val flag = "\uD83C\uDDF8\uD83C\uDDF9"
    },
    SV {
        override val flag = "\uD83C\uDDF8\uD83C\uDDFB"
    },
    SX {
        override val flag = "\uD83C\uDDF8\uD83C\uDDFD"
    },
    SY {
        override val flag = "\uD83C\uDDF8\uD83C\uDDFE"
    },
    SZ {
        override val flag = "\uD83C\uDDF8\uD83C\uDDFF"
    },
    TA {
        override val flag = "\uD83C\uDDF9\uD83C\uDDE6"
    },
    TC {
        override val flag = "\uD83C\uDDF9\uD83C\uDDE8"
    },
    TD {
        override val flag = "\uD83C\uDDF9\uD83C\uDDE9"
    },
    TG {
        override val flag = "\uD83C\uDDF9\uD83C\uDDEC"
    },
    TH {
        override val flag = "\uD83C\uDDF9\uD83C\uDDED"
    },
    TJ {
        override val flag = "\uD83C\uDDF9\uD83C\uDDEF"
    },
    TK {
        override val flag = "\uD83C\uDDF9\uD83C\uDDF0"
    },
    TL {
        override val flag = "\uD83C\uDDF9\uD83C\uDDF1"
    },
    TM {
        override val flag = "\uD83C\uDDF9\uD83C\uDDF2"
    },
    TN {
        override val flag = "\uD83C\uDDF9\uD83C\uDDF3"
    },
    TO {
        override val flag = "\uD83C\uDDF9\uD83C\uDDF4"
    },
    TR {
        override val flag = "\uD83C\uDDF9\uD83C\uDDF7"
    },
    TT {
        override val flag = "\uD83C\uDDF9\uD83C\uDDF9"
    },
    TV {
        override val flag = "\uD83C\uDDF9\uD83C\uDDFB"
    },
    TW {
        override val flag = "\uD83C\uDDF9\uD83C\uDDFC"
    },
    TZ {
        override val flag = "\uD83C\uDDF9\uD83C\uDDFF"
    },
    UA {
        override val flag = "\uD83C\uDDFA\uD83C\uDDE6"
    },
    UG {
        override val flag = "\uD83C\uDDFA\uD83C\uDDEC"
    },
    /**
     * fromLocale returns this constant when no constant matches the default locale's region, which
     * also makes it the final fallback of findByCode. Renaming or removing it therefore changes
     * the result for every unmatched input, not just for inputs naming US.
     */
    US {
        override val flag = "\uD83C\uDDFA\uD83C\uDDF8"
    },
    UY {
        override val flag = "\uD83C\uDDFA\uD83C\uDDFE"
    },
    UZ {
        override val flag = "\uD83C\uDDFA\uD83C\uDDFF"
    },
    VA {
        override val flag = "\uD83C\uDDFB\uD83C\uDDE6"
    },
    VC {
        override val flag = "\uD83C\uDDFB\uD83C\uDDE8"
    },
    VE {
        override val flag = "\uD83C\uDDFB\uD83C\uDDEA"
    },
    VG {
        override val flag = "\uD83C\uDDFB\uD83C\uDDEC"
    },
    VI {
        override val flag = "\uD83C\uDDFB\uD83C\uDDEE"
    },
    VN {
        override val flag = "\uD83C\uDDFB\uD83C\uDDF3"
    },
    VU {
        override val flag = "\uD83C\uDDFB\uD83C\uDDFA"
    },
    WF {
        override val flag = "\uD83C\uDDFC\uD83C\uDDEB"
    },
    WS {
        override val flag = "\uD83C\uDDFC\uD83C\uDDF8"
    },
    XK {
        override val flag = "\uD83C\uDDFD\uD83C\uDDF0"
    },
    YE {
        override val flag = "\uD83C\uDDFE\uD83C\uDDEA"
    },
    YT {
        override val flag = "\uD83C\uDDFE\uD83C\uDDF9"
    },
    ZA {
        override val flag = "\uD83C\uDDFF\uD83C\uDDE6"
    },
    ZM {
        override val flag = "\uD83C\uDDFF\uD83C\uDDF2"
    },
    /**
     * The semicolon after this last constant ends the constant list. It is required because member
     * declarations follow. A constant appended after ZW has to move the semicolon to its own
     * closing brace.
     */
    ZW {
        override val flag = "\uD83C\uDDFF\uD83C\uDDFC"
    };

    /**
     * Abstract, so the compiler rejects any constant that does not override it. Nothing derives
     * the value from the name: each constant carries a hand-written literal, and a new constant
     * needs its own. The value is a plain stored string, so no lookup or formatting happens on
     * access.
     */
    abstract val flag: String

    /**
     * code (ISO)
     */
    val code: String
        get() = toString()

    /**
     * Calling code (from libphonenumber)
     */
    val callingCode: Int
        get() = PhoneNumberUtil.getInstance().getCountryCodeForRegion(code)

    /**
     * Builds a region-only Locale (empty language, this code as the country) and asks for its
     * display name. That name is rendered in the current default display locale, so DE reads
     * "Germany" under an English default and "Deutschland" under a German one. It is recomputed on
     * every access, so it follows locale changes while the app runs. For a region the platform has
     * no localized name for, Locale falls back to showing the code itself.
     */
    val displayName: String
        get() = Locale("", this.code).displayName

    /**
     * Declared in the enum body rather than in the companion, so it is a per-constant property.
     * Each constant builds its own copy of this map when the enum class initializes, and only that
     * constant's coordinates initializer reads it. Keys are plain strings matched exactly,
     * case-sensitively, against code, so the compiler does not tie a key to any constant. Each
     * value passes its two numbers positionally to Coordinates2, so their order must match that
     * constructor.
     */
    private val countryCentralCoordinates = hashMapOf(
        "AD" to Coordinates2(42.546245, 1.601554),
        "AE" to Coordinates2(23.424076, 53.847818),
        "AF" to Coordinates2(33.939110, 67.709953),
        "AG" to Coordinates2(17.060816, -61.796428),
        "AI" to Coordinates2(18.220554, -63.068615),
        "AL" to Coordinates2(41.153332, 20.168331),
        "AM" to Coordinates2(40.069099, 45.038189),
        "AN" to Coordinates2(12.226079, -69.060087),
        "AO" to Coordinates2(-11.202692, 17.873887),
        "AQ" to Coordinates2(-75.250973, -0.071389),
        "AR" to Coordinates2(-38.416097, -63.616672),
        "AS" to Coordinates2(-14.270972, -170.132217),
        "AT" to Coordinates2(47.516231, 14.550072),
        "AU" to Coordinates2(-25.274398, 133.775136),
        "AW" to Coordinates2(12.521110, -69.968338),
        "AZ" to Coordinates2(40.143105, 47.576927),
        "BA" to Coordinates2(43.915886, 17.679076),
        "BB" to Coordinates2(13.193887, -59.543198),
        "BD" to Coordinates2(23.684994, 90.356331),
        "BE" to Coordinates2(50.503887, 4.469936),
        "BF" to Coordinates2(12.238333, -1.561593),
        "BG" to Coordinates2(42.733883, 25.485830),
        "BH" to Coordinates2(25.930414, 50.637772),
        "BI" to Coordinates2(-3.373056, 29.918886),
        "BJ" to Coordinates2(9.307690, 2.315834),
        "BM" to Coordinates2(32.321384, -64.757370),
        "BN" to Coordinates2(4.535277, 114.727669),
        "BO" to Coordinates2(-16.290154, -63.588653),
        "BR" to Coordinates2(-14.235004, -51.925280),
        "BS" to Coordinates2(25.034280, -77.396280),
        "BT" to Coordinates2(27.514162, 90.433601),
        "BV" to Coordinates2(-54.423199, 3.413194),
        "BW" to Coordinates2(-22.328474, 24.684866),
        "BY" to Coordinates2(53.709807, 27.953389),
        "BZ" to Coordinates2(17.189877, -88.497650),
        "CA" to Coordinates2(56.130366, -106.346771),
        "CC" to Coordinates2(-12.164165, 96.870956),
        "CD" to Coordinates2(-4.038333, 21.758664),
        "CF" to Coordinates2(6.611111, 20.939444),
        "CG" to Coordinates2(-0.228021, 15.827659),
        "CH" to Coordinates2(46.818188, 8.227512),
        "CI" to Coordinates2(7.539989, -5.547080),
        "CK" to Coordinates2(-21.236736, -159.777671),
        "CL" to Coordinates2(-35.675147, -71.542969),
        "CM" to Coordinates2(7.369722, 12.354722),
        "CN" to Coordinates2(35.861660, 104.195397),
        "CO" to Coordinates2(4.570868, -74.297333),
        "CR" to Coordinates2(9.748917, -83.753428),
        "CU" to Coordinates2(21.521757, -77.781167),
        "CV" to Coordinates2(16.002082, -24.013197),
        "CX" to Coordinates2(-10.447525, 105.690449),
        "CY" to Coordinates2(35.126413, 33.429859),
        "CZ" to Coordinates2(49.817492, 15.472962),
        "DE" to Coordinates2(51.165691, 10.451526),
        "DJ" to Coordinates2(11.825138, 42.590275),
        "DK" to Coordinates2(56.263920, 9.501785),
        "DM" to Coordinates2(15.414999, -61.370976),
        "DO" to Coordinates2(18.735693, -70.162651),
        "DZ" to Coordinates2(28.033886, 1.659626),
        "EC" to Coordinates2(-1.831239, -78.183406),
        "EE" to Coordinates2(58.595272, 25.013607),
        "EG" to Coordinates2(26.820553, 30.802498),
        "EH" to Coordinates2(24.215527, -12.885834),
        "ER" to Coordinates2(15.179384, 39.782334),
        "ES" to Coordinates2(40.463667, -3.749220),
        "ET" to Coordinates2(9.145000, 40.489673),
        "FI" to Coordinates2(61.924110, 25.748151),
        "FJ" to Coordinates2(-16.578193, 179.414413),
        "FK" to Coordinates2(-51.796253, -59.523613),
        "FM" to Coordinates2(7.425554, 150.550812),
        "FO" to Coordinates2(61.892635, -6.911806),
        "FR" to Coordinates2(46.227638, 2.213749),
        "GA" to Coordinates2(-0.803689, 11.609444),
        "GB" to Coordinates2(55.378051, -3.435973),
        "GD" to Coordinates2(12.262776, -61.604171),
        "GE" to Coordinates2(42.315407, 43.356892),
        "GF" to Coordinates2(3.933889, -53.125782),
        "GG" to Coordinates2(49.465691, -2.585278),
        "GH" to Coordinates2(7.946527, -1.023194),
        "GI" to Coordinates2(36.137741, -5.345374),
        "GL" to Coordinates2(71.706936, -42.604303),
        "GM" to Coordinates2(13.443182, -15.310139),
        "GN" to Coordinates2(9.945587, -9.696645),
        "GP" to Coordinates2(16.995971, -62.067641),
        "GQ" to Coordinates2(1.650801, 10.267895),
        "GR" to Coordinates2(39.074208, 21.824312),
        "GS" to Coordinates2(-54.429579, -36.587909),
        "GT" to Coordinates2(15.783471, -90.230759),
        "GU" to Coordinates2(13.444304, 144.793731),
        "GW" to Coordinates2(11.803749, -15.180413),
        "GY" to Coordinates2(4.860416, -58.930180),
        "GZ" to Coordinates2(31.354676, 34.308825),
        "HK" to Coordinates2(22.396428, 114.109497),
        "HM" to Coordinates2(-53.081810, 73.504158),
        "HN" to Coordinates2(15.199999, -86.241905),
        "HR" to Coordinates2(45.100000, 15.200000),
        "HT" to Coordinates2(18.971187, -72.285215),
        "HU" to Coordinates2(47.162494, 19.503304),
        "ID" to Coordinates2(-0.789275, 113.921327),
        "IE" to Coordinates2(53.412910, -8.243890),
        "IL" to Coordinates2(31.046051, 34.851612),
        "IM" to Coordinates2(54.236107, -4.548056),
        "IN" to Coordinates2(20.593684, 78.962880),
        "IO" to Coordinates2(-6.343194, 71.876519),
        "IQ" to Coordinates2(33.223191, 43.679291),
        "IR" to Coordinates2(32.427908, 53.688046),
        "IS" to Coordinates2(64.963051, -19.020835),
        "IT" to Coordinates2(41.871940, 12.567380),
        "JE" to Coordinates2(49.214439, -2.131250),
        "JM" to Coordinates2(18.109581, -77.297508),
        "JO" to Coordinates2(30.585164, 36.238414),
        "JP" to Coordinates2(36.204824, 138.252924),
        "KE" to Coordinates2(-0.023559, 37.906193),
        "KG" to Coordinates2(41.204380, 74.766098),
        "KH" to Coordinates2(12.565679, 104.990963),
        "KI" to Coordinates2(-3.370417, -168.734039),
        "KM" to Coordinates2(-11.875001, 43.872219),
        "KN" to Coordinates2(17.357822, -62.782998),
        "KP" to Coordinates2(40.339852, 127.510093),
        "KR" to Coordinates2(35.907757, 127.766922),
        "KW" to Coordinates2(29.311660, 47.481766),
        "KY" to Coordinates2(19.513469, -80.566956),
        "KZ" to Coordinates2(48.019573, 66.923684),
        "LA" to Coordinates2(19.856270, 102.495496),
        "LB" to Coordinates2(33.854721, 35.862285),
        "LC" to Coordinates2(13.909444, -60.978893),
        "LI" to Coordinates2(47.166000, 9.555373),
        "LK" to Coordinates2(7.873054, 80.771797),
        "LR" to Coordinates2(6.428055, -9.429499),
        "LS" to Coordinates2(-29.609988, 28.233608),
        "LT" to Coordinates2(55.169438, 23.881275),
        "LU" to Coordinates2(49.815273, 6.129583),
        "LV" to Coordinates2(56.879635, 24.603189),
        "LY" to Coordinates2(26.335100, 17.228331),
        "MA" to Coordinates2(31.791702, -7.092620),
        "MC" to Coordinates2(43.750298, 7.412841),
        "MD" to Coordinates2(47.411631, 28.369885),
        "ME" to Coordinates2(42.708678, 19.374390),
        "MG" to Coordinates2(-18.766947, 46.869107),
        "MH" to Coordinates2(7.131474, 171.184478),
        "MK" to Coordinates2(41.608635, 21.745275),
        "ML" to Coordinates2(17.570692, -3.996166),
        "MM" to Coordinates2(21.913965, 95.956223),
        "MN" to Coordinates2(46.862496, 103.846656),
        "MO" to Coordinates2(22.198745, 113.543873),
        "MP" to Coordinates2(17.330830, 145.384690),
        "MQ" to Coordinates2(14.641528, -61.024174),
        "MR" to Coordinates2(21.007890, -10.940835),
        "MS" to Coordinates2(16.742498, -62.187366),
        "MT" to Coordinates2(35.937496, 14.375416),
        "MU" to Coordinates2(-20.348404, 57.552152),
        "MV" to Coordinates2(3.202778, 73.220680),
        "MW" to Coordinates2(-13.254308, 34.301525),
        "MX" to Coordinates2(23.634501, -102.552784),
        "MY" to Coordinates2(4.210484, 101.975766),
        "MZ" to Coordinates2(-18.665695, 35.529562),
        "NA" to Coordinates2(-22.957640, 18.490410),
        "NC" to Coordinates2(-20.904305, 165.618042),
        "NE" to Coordinates2(17.607789, 8.081666),
        "NF" to Coordinates2(-29.040835, 167.954712),
        "NG" to Coordinates2(9.081999, 8.675277),
        "NI" to Coordinates2(12.865416, -85.207229),
        "NL" to Coordinates2(52.132633, 5.291266),
        "NO" to Coordinates2(60.472024, 8.468946),
        "NP" to Coordinates2(28.394857, 84.124008),
        "NR" to Coordinates2(-0.522778, 166.931503),
        "NU" to Coordinates2(-19.054445, -169.867233),
        "NZ" to Coordinates2(-40.900557, 174.885971),
        "OM" to Coordinates2(21.512583, 55.923255),
        "PA" to Coordinates2(8.537981, -80.782127),
        "PE" to Coordinates2(-9.189967, -75.015152),
        "PF" to Coordinates2(-17.679742, -149.406843),
        "PG" to Coordinates2(-6.314993, 143.955550),
        "PH" to Coordinates2(12.879721, 121.774017),
        "PK" to Coordinates2(30.375321, 69.345116),
        "PL" to Coordinates2(51.919438, 19.145136),
        "PM" to Coordinates2(46.941936, -56.271110),
        "PN" to Coordinates2(-24.703615, -127.439308),
        "PR" to Coordinates2(18.220833, -66.590149),
        "PS" to Coordinates2(31.952162, 35.233154),
        "PT" to Coordinates2(39.399872, -8.224454),
        "PW" to Coordinates2(7.514980, 134.582520),
        "PY" to Coordinates2(-23.442503, -58.443832),
        "QA" to Coordinates2(25.354826, 51.183884),
        "RE" to Coordinates2(-21.115141, 55.536384),
        "RO" to Coordinates2(45.943161, 24.966760),
        "RS" to Coordinates2(44.016521, 21.005859),
        "RU" to Coordinates2(61.524010, 105.318756),
        "RW" to Coordinates2(-1.940278, 29.873888),
        "SA" to Coordinates2(23.885942, 45.079162),
        "SB" to Coordinates2(-9.645710, 160.156194),
        "SC" to Coordinates2(-4.679574, 55.491977),
        "SD" to Coordinates2(12.862807, 30.217636),
        "SE" to Coordinates2(60.128161, 18.643501),
        "SG" to Coordinates2(1.352083, 103.819836),
        "SH" to Coordinates2(-24.143474, -10.030696),
        "SI" to Coordinates2(46.151241, 14.995463),
        "SJ" to Coordinates2(77.553604, 23.670272),
        "SK" to Coordinates2(48.669026, 19.699024),
        "SL" to Coordinates2(8.460555, -11.779889),
        "SM" to Coordinates2(43.942360, 12.457777),
        "SN" to Coordinates2(14.497401, -14.452362),
        "SO" to Coordinates2(5.152149, 46.199616),
        "SR" to Coordinates2(3.919305, -56.027783),
        "ST" to Coordinates2(0.186360, 6.613081),
        "SV" to Coordinates2(13.794185, -88.896530),
        "SY" to Coordinates2(34.802075, 38.996815),
        "SZ" to Coordinates2(-26.522503, 31.465866),
        "TC" to Coordinates2(21.694025, -71.797928),
        "TD" to Coordinates2(15.454166, 18.732207),
        "TF" to Coordinates2(-49.280366, 69.348557),
        "TG" to Coordinates2(8.619543, 0.824782),
        "TH" to Coordinates2(15.870032, 100.992541),
        "TJ" to Coordinates2(38.861034, 71.276093),
        "TK" to Coordinates2(-8.967363, -171.855881),
        "TL" to Coordinates2(-8.874217, 125.727539),
        "TM" to Coordinates2(38.969719, 59.556278),
        "TN" to Coordinates2(33.886917, 9.537499),
        "TO" to Coordinates2(-21.178986, -175.198242),
        "TR" to Coordinates2(38.963745, 35.243322),
        "TT" to Coordinates2(10.691803, -61.222503),
        "TV" to Coordinates2(-7.109535, 177.649330),
        "TW" to Coordinates2(23.697810, 120.960515),
        "TZ" to Coordinates2(-6.369028, 34.888822),
        "UA" to Coordinates2(48.379433, 31.165580),
        "UG" to Coordinates2(1.373333, 32.290275),
        "US" to Coordinates2(37.090240, -95.712891),
        "UY" to Coordinates2(-32.522779, -55.765835),
        "UZ" to Coordinates2(41.377491, 64.585262),
        "VA" to Coordinates2(41.902916, 12.453389),
        "VC" to Coordinates2(12.984305, -61.287228),
        "VE" to Coordinates2(6.423750, -66.589730),
        "VG" to Coordinates2(18.420695, -64.639968),
        "VI" to Coordinates2(18.335765, -64.896335),
        "VN" to Coordinates2(14.058324, 108.277199),
        "VU" to Coordinates2(-15.376706, 166.959158),
        "WF" to Coordinates2(-13.768752, -177.156097),
        "WS" to Coordinates2(-13.759029, -172.104629),
        "XK" to Coordinates2(42.602636, 20.902977),
        "YE" to Coordinates2(15.552727, 48.516388),
        "YT" to Coordinates2(-12.827500, 45.166244),
        "ZA" to Coordinates2(-30.559482, 22.937506),
        "ZM" to Coordinates2(-13.133897, 27.849332),
        "ZW" to Coordinates2(-19.015438, 29.154857),
    )

    /**
     * Computed once, while the constant is constructed, and stored. Unlike callingCode and
     * displayName, it never re-reads anything later. It must stay below countryCentralCoordinates:
     * property initializers run top to bottom, so the map field is still null before its own
     * initializer runs, and the lookup would throw. For example, DE finds the key "DE" and stores
     * Coordinates2(51.165691, 10.451526). AC, AX, BL, BQ, CW, MF, SS, SX and TA have no key, so
     * they take MapDefaults.getDefaultSpan() instead.
     */
    val coordinates: Coordinates2 = countryCentralCoordinates[code] ?: MapDefaults.getDefaultSpan()

    /**
     * Returns 0 because the only thing written to the parcel is a string, never a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Writes exactly one string and ignores flags. CREATOR.createFromParcel reads exactly one
     * string back, so any extra field written here needs a matching read there, in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes name rather than code. name is final on Enum and is exactly what valueOf accepts,
        // whereas code goes through toString(), which a constant body could override. Writing name
        // keeps the written value and the reader in step regardless of toString().
        dest.writeString(name)
    }

    companion object {
        /**
         * A compile-time constant, so its value is copied into each call site when that code is
         * compiled rather than read from this class at run time.
         */
        const val COUNTRY_RESULT_KEY = "country_result_key"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Country> {
            // Reads back the single string written by writeToParcel. For a parcel holding "FR",
            // valueOf returns FR. A null string fails the !! check with a NullPointerException,
            // and a name no constant has makes valueOf throw IllegalArgumentException. Neither
            // exception is caught here, unlike in findByCode.
            override fun createFromParcel(parcel: Parcel) =
                valueOf(parcel.readString()!!)

            // Returns an array of the requested size in which every slot is null. The element type
            // is nullable, so the array type matches that.
            override fun newArray(size: Int) =
                arrayOfNulls<Country?>(size)
        }

        /**
         * Returns country that belongs to given code, defaults to system default
         * locale
         */
        fun findByCode(countryCode: String?): Country {
            // The broad catch is what turns an unknown name into the locale fallback: valueOf
            // throws IllegalArgumentException for any name without a constant. For example, "DE"
            // returns DE directly. "de" fails, because matching is case-sensitive and the names
            // are uppercase, so it goes to fromLocale. A null or unknown code such as "XX" takes
            // the same path as "de".
            return try {
                // orEmpty hands valueOf a non-null String, so a null code goes through the same
                // throw-and-catch path as an unknown one instead of failing before valueOf runs.
                valueOf(countryCode.orEmpty())
            } catch (e: Exception) {
                // fromLocale ends with US as its default, so this branch always yields a constant
                // and findByCode never returns null or lets an exception escape from this path.
                // The result depends on Locale.getDefault() at the moment of the call, so the same
                // unknown code can map to different constants over time.
                fromLocale()
            }
        }

        /**
         * Uses the region of the default locale, e.g. en_US gives US. A locale with no region
         * (plain "en") or a region that has no constant here (es_419) gives US. The result also
         * changes if the default locale changes while the app runs.
         */
        fun fromLocale() = entries.find { it.name == Locale.getDefault().country } ?: US
    }
}
