/*
 * A marker exception type, carrying neither a message nor a cause.
 */
package com.galrebex.rooteddevicedetection.ui.report

class RootbeerFreshRootedDeviceException : Exception()
