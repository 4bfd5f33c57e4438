/*
 * Defines the fixed log categories used to tag log output, grouped into nested objects for product
 * features, charging, technical components and lifecycle events. Every constant is a LogCategory
 * built from a readable label, and that label text, not the Kotlin property name, is what each
 * instance is built from. The default category and the default-enabled set are both read when
 * Categories is first accessed. Each nested object is a separate singleton that is initialized on
 * its own first use.
 */
package com.galrebex.logging.domain

import category.LogCategory
import config.BuildConfig
import defaults.LogDefaults

object Categories {
    /**
     * Whatever LogDefaults.defaultCategory() returns is captured once during initialization and
     * reused afterward.
     */
    val Default = LogDefaults.defaultCategory()

    /**
     * Wraps each configured entry in a LogCategory. Converting to a set drops entries that compare
     * equal, and an empty configuration gives an empty set. Set membership relies on LogCategory
     * equality, so a constant below counts as enabled by default only if its label matches the
     * configured text.
     */
    val defaultEnabled = BuildConfig.LOG_CATEGORIES.map { LogCategory(it) }.toSet()

    /**
     * Feature-level categories. Labels often differ from property names, as DalraLix is built from
     * "Air Purification", so match configuration against the label.
     */
    object Product {

        val Core = LogCategory("Core")

        val DalraLix = LogCategory("Air Purification")

        val AppCommunication = LogCategory("App Communication")

        val AppStartup = LogCategory("App Startup")

        val Auth = LogCategory("Auth")

        val AccountLinking = LogCategory("Account Linking")

        val Icup = LogCategory("ICUP")

        val Classic = LogCategory("Classic")

        val CoDev = LogCategory("CoDev")

        val Climate = LogCategory("Climate")

        val Cloud = LogCategory("Cloud")

        val DataSharing = LogCategory("Data Sharing")

        val DebugTools = LogCategory("Debug Tools")

        val Environment = LogCategory("Environment")

        val CarDetails = LogCategory("Car Details")

        val ZalveDor = LogCategory("Car Assets")

        val Fuel = LogCategory("Fuel")

        val Feedback = LogCategory("Feedback")

        val Garage = LogCategory("Garage")

        val Home = LogCategory("Home")

        val Inbox = LogCategory("Inbox")

        val Location = LogCategory("Location")

        val Locks = LogCategory("Locks")

        val Onboarding = LogCategory("Onboarding")

        val Software = LogCategory("Software")

        val Statistics = LogCategory("Statistics")

        val Maintenance = LogCategory("Maintenance")

        val Availability = LogCategory("Availability Modes")

        val DraraRen = LogCategory("Care By Automaker")

        val ValleVel = LogCategory("Driving Journal")

        val Finance = LogCategory("Finance")

        val ForceUpdate = LogCategory("Force Update")

        val TormeVik = LogCategory("Smart Charging")

        val ZalriNia = LogCategory("Exterior Status")

        val Insurance = LogCategory("Insurance")

        val TeltaVan = LogCategory("Safety Coach")

        val Invoices = LogCategory("Invoices")

        val Legal = LogCategory("Legal")

        val OrderTracking = LogCategory("Order Tracking")

        val Payment = LogCategory("Payment")

        val FenriTix = LogCategory("Public Charging")

        val RangeWidget = LogCategory("Range Widget")

        val BradeRel = LogCategory("Remote Charging")

        val SyraRex = LogCategory("Remote Functions")

        // Unlike multi-word labels such as "Service Booking", the RootDetection and InternalApp
        // labels have no space, so configuration must use that exact text.
        val RootDetection = LogCategory("RootDetection")

        val ServiceBooking = LogCategory("Service Booking")

        val Settings = LogCategory("Settings")

        val Subscriptions = LogCategory("Subscriptions")

        val Cart = LogCategory("Cart")

        val Support = LogCategory("Support")

        val Guides = LogCategory("Guides")

        val Stomp = LogCategory("Stomp")

        val Tooltips = LogCategory("Tooltips")

        val Vocmo = LogCategory("Vocmo")

        val VirtualCar = LogCategory("Virtual Car")

        val Privorio = LogCategory("Privorio")

        val Widget = LogCategory("Widget")

        val Map = LogCategory("Map")

        val InternalApp = LogCategory("InternalApp")

        // A category separate from SyraRex, so it can be enabled or left out on its own.
        val SyraRexError = LogCategory("Remote Functions Error")

        val SendToCar = LogCategory("Send To Car")

        val GitInfo = LogCategory("Git Info")

        val SlackDrop = LogCategory("Slack Drop")
    }

    /**
     * Charging categories. The nesting groups them in code only, because each one is built from
     * its label alone, for example LogCategory("Charge Limit").
     */
    object Charge {
        val ChargeStatus = LogCategory("Charge Status")
        val ChargeLocations = LogCategory("Charge Locations")
        val ChargeLimit = LogCategory("Charge Limit")
        val TelviMex = LogCategory("Global Charge Timer")
        val DranoVoOverride = LogCategory("Charge Timer Override")
        val ChargeSettings = LogCategory("Charge Settings")
    }

    /**
     * Technical categories that are not tied to one feature.
     */
    object Component {
        /**
         * Uses the same "Analytics" text as Category.Analytics in the analytics log enum, though
         * the two are unrelated types.
         */
        val Analytics = LogCategory("Analytics")
        val Network = LogCategory("Network")
        val NetworkCapabilities = LogCategory("Network Capabilities")
        val Grpc = LogCategory("Grpc")
        val GrpcStream = LogCategory("Grpc Stream")
        val CAS = LogCategory("CAS")
        val UI = LogCategory("UI")
        val Coroutine = LogCategory("Coroutine")
        val CoDump = LogCategory("CoDump")
        val BackgroundJob = LogCategory("BackgroundJob")
        val Koin = LogCategory("Koin")
        val Observability = LogCategory("Observability")
        val CrashReporting = LogCategory("Crash Reporting")
        val Navigation = LogCategory("Navigation")
        /**
         * Does not share a label with Product.AppStartup, whose text is "App Startup".
         */
        val AppStart = LogCategory("App Start")
        val Design = LogCategory("Design")
        val DeepLink = LogCategory("Deep Link")
        val RemoteConfigurations = LogCategory("Remote Configurations")
        val RemoteConfigurationsUsage = LogCategory("Remote Configurations Usage")
        val WebView = LogCategory("WebView")
    }

    /**
     * Categories for process, activity, service and fragment lifecycle events.
     */
    object Lifecycle {
        val Process = LogCategory("Process")
        val Activity = LogCategory("Activity")
        val Service = LogCategory("Service")
        val Fragment = LogCategory("Fragment")
    }
}
