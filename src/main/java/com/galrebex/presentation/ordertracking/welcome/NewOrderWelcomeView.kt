package com.galrebex.presentation.ordertracking.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrebex.parch.ParchDialogFragment
import ordertrackingbinding.NewOrderWelcomeBinding

/**
 * Welcomes the user to the tracking of a new order for a few seconds.
 */
class NewOrderWelcomeView : ParchDialogFragment<NewOrderWelcomePresenter, NewOrderWelcomeViewData>() {

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        orchestrator: NewOrderWelcomePresenter,
        viewData: NewOrderWelcomeViewData
    ): View = NewOrderWelcomeBinding.inflate(inflater, container, false).root

    companion object {
        private const val USERNAME_ARGUMENT = "username"

        fun newInstance(username: String) = NewOrderWelcomeView().apply {
            arguments = Bundle().apply { putString(USERNAME_ARGUMENT, username) }
        }

        /**
         * A bundle without the name gives an empty one.
         */
        fun getUsername(arguments: Bundle): String = arguments.getString(USERNAME_ARGUMENT).orEmpty()
    }
}
