/*
 * Shows a closing message taken from the app configuration, chosen by the current request
 * language. The back button and the OK button take different exits from the screen.
 */
package com.evtavio.main.petFinder

import android.os.Bundle
import android.view.View
import com.evtavio.core.dataSources
import com.evtavio.core.resources as coreResources
import com.evtavio.main.databinding.FragmentChatsCreatedBinding
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.uitls.setOnSingleClickListener

class ChatsCreatedFragment: BaseFragment<FragmentChatsCreatedBinding>() {
    override fun getViewBinding() = FragmentChatsCreatedBinding.inflate(layoutInflater)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message is looked up by the code of the current request language.
        binding?.petQuizCompletedTV?.text =  dataSources.loadAppConfigurations().petQuizAutoPilot.petQuizAutopilotAIMessage[coreResources.requestLanguage().code]
        // Back goes through the dispatcher so registered callbacks can handle it, while OK at the
        // next line closes the whole activity.
        binding?.backButton?.setOnSingleClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding?.okButton?.setOnSingleClickListener { requireActivity().finish() }

    }
}
