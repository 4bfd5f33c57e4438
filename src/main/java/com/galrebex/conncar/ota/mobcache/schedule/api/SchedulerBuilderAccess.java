package com.galrebex.conncar.ota.mobcache.schedule.api;

// Parameter type of the Scheduler.Builder constructor that delegates to the no-argument one
public final class SchedulerBuilderAccess {}
