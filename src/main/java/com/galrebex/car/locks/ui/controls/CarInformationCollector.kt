package com.galrebex.car.locks.ui.controls
