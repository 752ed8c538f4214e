/*
 * Handles the settings fragment's navigation actions in code rather than through annotations. Edit
 * opens EditProfileActivity, invite opens a share chooser with a link to the configured root
 * domain, and logout restarts MainActivity in a new task. Any other action goes to the base
 * handler, and its answer is returned unchanged.
 */
package com.evtavio

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ShareCompat
import com.evtavio.core.dataSources
import com.evtavio.databinding.ActivityProfileSettingsBinding
import com.evtavio.main.MainActivity
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import com.evtavio.profile.ACTION_AFTER_LOGGING_OUT
import com.evtavio.profile.ACTION_EDIT_PROFILE_CLICKED_FROM_SETTING
import com.evtavio.profile.ACTION_INVITE_FRIENDS_CLICKED
import com.evtavio.profile.ProfileSettingsFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The profile's settings in ProfileSettingsFragment. Its actions open the profile editor, share an
 * invitation, and after logging out start the app again from the home screen.
 */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = ProfileSettingsFragment::class)
@LayoutId(layoutId = R.layout.activity_profile_settings)
@StatusProgressBar(progressBarId = R.id.statusBarLayout)
@AndroidEntryPoint
class ProfileSettingsActivity : BaseActivity<ActivityProfileSettingsBinding>() {

    override fun getViewBinding() = ActivityProfileSettingsBinding.inflate(layoutInflater)

    /**
     * Returns true for the three actions handled here.
     */
    override fun onNavigationAction(action: String, payload: Bundle?): Boolean {
        when (action) {
            ACTION_EDIT_PROFILE_CLICKED_FROM_SETTING -> startActivity(Intent(this, EditProfileActivity::class.java))
            ACTION_INVITE_FRIENDS_CLICKED -> ShareCompat.IntentBuilder(this)
                .setType("text/plain")
                .setText(getString(R.string.profile_invite_text, "https://${dataSources.loadAppConfigurations().rootDomainName}"))
                .startChooser()
            ACTION_AFTER_LOGGING_OUT -> {
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back
                // after logout cannot return to signed-in screens; finish() also closes this
                // activity.
                startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }
            else -> return super.onNavigationAction(action, payload)
        }
        return true
    }
}
