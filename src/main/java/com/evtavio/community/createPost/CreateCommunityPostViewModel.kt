/*
 * Holds the composer's state as flows that the fragment collects, and runs the post in
 * viewModelScope, so an upload outlives a rotation.
 */
package com.evtavio.community.createPost

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.core.launchCatching
import com.evtavio.entities.stream.MediaFile
import com.evtavio.ports.DataSourcesPort
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A new post: its picked [mediaFiles], the [uploadProgress] of its media in percent while it is sent, and
 * [posted] once it is on the user's feed. The post carries the user's name and picture.
 */
@HiltViewModel
class CreateCommunityPostViewModel @Inject constructor(
    private val getStreamManager: GetStreamManager,
    private val dataSources: DataSourcesPort,
) : ViewModel() {

    val mediaFiles = MutableStateFlow<List<MediaFile>>(emptyList())
    val uploadProgress = MutableStateFlow(0)
    val posting = MutableStateFlow(false)
    val posted = MutableStateFlow(false)

    fun post(text: String) = viewModelScope.launchCatching {
        posting.value = true
        // finally clears posting even when a step throws, which re-enables the button, while
        // posted stays false.
        try {
            val user = dataSources.loadCurrentUser()
            // Called before createPost with the user's name and picture, or empty strings when
            // there is no user.
            getStreamManager.getOrCreateUser(user?.name.orEmpty(), user?.profilePicture.orEmpty())
            // Blank text is sent as null; the uploadProgress flow goes along with the media list.
            getStreamManager.createPost(text.ifBlank { null }, mediaFiles.value, uploadProgress)
            posted.value = true
        } finally {
            posting.value = false
        }
    }
}
