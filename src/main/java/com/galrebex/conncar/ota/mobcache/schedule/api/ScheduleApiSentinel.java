/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.galrebex.conncar.ota.mobcache.schedule.api;

public final class ScheduleApiSentinel {}
