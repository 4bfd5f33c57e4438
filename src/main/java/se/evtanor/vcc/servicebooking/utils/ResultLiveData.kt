package se.evtanor.vcc.servicebooking.utils

import androidx.lifecycle.MutableLiveData

/** LiveData that a view model sets with the result of an operation and the screen observes. */
class ResultLiveData<T> : MutableLiveData<T>()
