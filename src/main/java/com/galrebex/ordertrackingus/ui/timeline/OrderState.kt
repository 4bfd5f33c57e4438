/*
 * Declares the three fixed states, Active, Done and Pending, that an order can hold.
 */
package com.galrebex.ordertrackingus.ui.timeline

enum class OrderState { Active, Done, Pending }
