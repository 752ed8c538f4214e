/*
 * Drives the community screens under Robolectric against Backend.shared. Before each test, setup
 * points the saved configurations at the backend's URL and signs a user in. Each test then either
 * works through the activities and fragments, or seeds posts and likes directly with a
 * GetStreamManagerImpl and opens the screen that should show them. Switching users means calling
 * signIn again, which replaces the saved current user, so the order of signIn calls decides who
 * posts, likes and reads. Two helpers read a child TextView by id and force a RecyclerView to lay
 * out so its rows exist, and the last two tests check StreamPost.fromResult's time parsing without
 * any screen.
 */
package com.evtavio.community

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.evtavio.community.getStreamManager.GetStreamManagerImpl
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.entities.getPostById.Result
import com.evtavio.entities.stream.StreamPost
import com.evtavio.entities.user.User
import com.evtavio.idle
import com.evtavio.messages.threads.MessagesFragment
import com.evtavio.profile.viewprofile.ProfileTimelineFragment
import com.evtavio.profile.viewprofile.profileArguments
import com.evtavio.sources.firebaseAuthentication
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in user posts, likes and comments through the community screens, on the GetStream replacement. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    /**
     * The same instance is used by every test, and its baseUrl is what the configurations below
     * point at.
     */
    private val backend = Backend.shared

    @Before
    fun pointAtBackend() = runBlocking {
        // The endpoint keeps the base URL as it is, while the cache proxy gets it with trailing
        // slashes trimmed, so a base ending in "/" reaches the proxy without that slash.
        dataSources.saveAppConfigurations(AppConfigurations(
            endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl), getStreamCacheProxyBaseURL = backend.baseUrl.trimEnd('/')))
        // Every test starts signed in as the first user, and tests that need a second user call
        // signIn again later.
        signIn("+1 555 0002", "Mia")
    }

    /**
     * Goes through phone verification: it requests a code, runs the main looper's pending work,
     * verifies, then stores a User under whatever id verification left in dataSources. The empty
     * callbacks mean the request's outcome is not checked here.
     */
    private fun signIn(phoneNumber: String, name: String) = runBlocking {
        firebaseAuthentication.requestVerificationCode(phoneNumber, 60, {}, {})
        // Lets the main-looper work posted by the code request run before the code is verified.
        idle()
        firebaseAuthentication.verifyUser("123456")
        // loadUserId is read only after verification, so the saved user gets the id of the account
        // just verified, paired with the given display name.
        dataSources.saveCurrentUser(User(id = dataSources.loadUserId(), name = name))
    }

    /**
     * Used to seed posts and likes outside any screen, built on the application context and
     * GlobalScope, and called only after setup has signed a user in.
     */
    private val getStreamManager = GetStreamManagerImpl(ApplicationProvider.getApplicationContext(), GlobalScope)

    /**
     * requireViewById throws when the id is absent, so a missing view fails the test instead of
     * yielding empty text.
     */
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * A RecyclerView that is not attached to a real window has no view holders until it is
     * measured and laid out; the 1000 by 2000 box gives it room to bind its leading rows. The !!
     * turns a position with no bound holder into a test failure.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Creates a post through the create screen, reads it back as row 0 of the timeline, then likes
     * it.
     */
    @Test
    fun aPostWithTextAndAnImageShowsFirstOnTheTimelineAndALikeCountsIt() {
        val create = Robolectric.buildActivity(CreateCommunityPostActivity::class.java).setup().get()
        create.requireViewById<TextView>(R.id.postInput).text = "Our new kitten"
        val images = create.requireViewById<RecyclerView>(R.id.imagesRecyclerview)
        // Row 0 of the images list is the add-image tile, and clicking it starts a picker for a
        // result that the shadow answers below.
        images.row(0).requireViewById<View>(R.id.cv_add_image).performClick()
        // Only the attachment count is checked later, never the image content, so a tiny temp file
        // is enough.
        val image = File.createTempFile("kitten", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val picker = shadowOf(create).nextStartedActivityForResult
        // Answers the picker with RESULT_OK and the temp file's Uri as data, the reply an image
        // picker gives.
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        idle()
        // Two items: the one picked image plus the add-image tile, which matches the single image
        // the timeline row shows later.
        assertEquals(2, images.adapter!!.itemCount)
        create.requireViewById<View>(R.id.postButton).performClick()
        idle()
        // isFinishing shows that the create screen closed itself once the post went through.
        assertTrue(create.isFinishing)

        // A fresh timeline activity loads posts from the backend, and the new post has to come
        // first to be row 0.
        val timeline = Robolectric.buildActivity(CommunityTimeLineActivity::class.java).setup().get()
        idle()
        val posts = timeline.requireViewById<RecyclerView>(R.id.postsRecyclerView)
        val first = posts.row(0)
        assertEquals("Our new kitten", first.text(R.id.postBodyText))
        assertEquals("Mia", first.text(R.id.usernameTv))
        assertEquals(1, first.requireViewById<RecyclerView>(R.id.imagesRecyclerView).adapter!!.itemCount)
        assertEquals("0 likes", first.text(R.id.likesCountTv))

        first.requireViewById<View>(R.id.likeButton).performClick()
        idle()
        // posts.row(0) lays the list out again and takes the current holder, rather than reusing
        // the view read before the like.
        assertEquals("1 likes", posts.row(0).text(R.id.likesCountTv))
    }

    /**
     * Seeds a post directly, then opens the details screen knowing only the post's id.
     */
    @Test
    fun aCommentOnAPostOpenedByIdShowsInItsDetails() {
        val post = runBlocking {
            // The user is fetched or created before the post is made, the same order every seeding
            // test follows.
            getStreamManager.getOrCreateUser("Mia", "")
            // createPost returns a flow whose first emission is the created post; the progress
            // flow starts at 0.
            getStreamManager.createPost("Walk in the park", uploadProgressStateFlow = MutableStateFlow(0)).first()
        }
        // Clearing the cached post leaves only the selected id, so the details screen has to load
        // the post by that id.
        dataSources.saveCommunityPost(null)
        dataSources.saveSelectedPostId(post.id)

        val details = Robolectric.buildActivity(CommunityPostDetailsActivity::class.java).setup().get()
        idle()
        assertEquals("Walk in the park", details.requireViewById<View>(R.id.postContainer).text(R.id.postBodyText))
        details.requireViewById<TextView>(R.id.commentInput).text = "Lovely!"
        details.requireViewById<View>(R.id.sendCommentButton).performClick()
        idle()
        val comment = details.requireViewById<RecyclerView>(R.id.commentsRecyclerView).row(0)
        // The comment row's username view holds the author's name followed by the comment text.
        assertEquals("Mia Lovely!", comment.text(R.id.usernameTv))
        // The comment count in the post header rises to 1 once the comment is sent.
        assertEquals("1 comments", details.requireViewById<View>(R.id.postContainer).text(R.id.commentsCountTv))
    }

    @Test
    fun theMessagesTabOpensTheNotificationCentreWhichListsALikeAndMarkingAllSeenClearsTheCount() {
        // The first user, signed in by setup, creates the post that will receive the like.
        val post = runBlocking {
            getStreamManager.getOrCreateUser("Mia", "")
            getStreamManager.createPost("Sunny day", uploadProgressStateFlow = MutableStateFlow(0)).first()
        }
        // The second user signs in and likes the post, so the like notification goes to the post's
        // author.
        signIn("+1 555 0003", "Sam")
        runBlocking {
            getStreamManager.getOrCreateUser("Sam", "")
            getStreamManager.likePost(post.getID())
        }
        // Signing the author back in makes the notification centre list the author's
        // notifications.
        signIn("+1 555 0002", "Mia")

        val host = Robolectric.buildActivity(CommunityTimeLineActivity::class.java).setup().get()
        // MessagesFragment holds the notifications button clicked below.
        host.showFragment(MessagesFragment(), false)
        idle()
        host.requireViewById<View>(R.id.notificationsButton).performClick()
        idle()
        // The unseen count view lives in the list's parent container, so that parent is kept for
        // the count checks.
        val centre = host.requireViewById<View>(R.id.notificationsRecyclerView).parent as View
        assertEquals("Sam liked your post", host.requireViewById<RecyclerView>(R.id.notificationsRecyclerView).row(0).text(R.id.notificationTitleTextView))
        assertEquals("1 new", centre.text(R.id.unseenCountTv))

        // Marking all as seen takes the unseen count from 1 to 0.
        host.requireViewById<View>(R.id.markAllSeenButton).performClick()
        idle()
        assertEquals("0 new", centre.text(R.id.unseenCountTv))

        // Back closes the notification centre: its list is gone and the messages fragment's button
        // is visible again.
        host.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(host.findViewById<View>(R.id.notificationsRecyclerView) == null)
        assertTrue(host.findViewById<View>(R.id.notificationsButton) != null)
    }

    @Test
    fun anotherUsersProfileTimelineShowsTheirPosts() {
        // Posts as the first user, keeps that user's id, then signs in as the second user and
        // opens the first user's profile timeline.
        runBlocking {
            getStreamManager.getOrCreateUser("Mia", "")
            getStreamManager.createPost("Cat nap", uploadProgressStateFlow = MutableStateFlow(0)).first()
        }
        // Read before the second signIn, which replaces the saved user id.
        val mia = dataSources.loadUserId()
        signIn("+1 555 0003", "Sam")

        val host = Robolectric.buildActivity(CommunityTimeLineActivity::class.java).setup().get()
        // profileArguments names whose posts to show, while the viewer is now the second user.
        val page = ProfileTimelineFragment().apply { arguments = profileArguments(mia) }
        host.showFragment(page, false)
        idle()
        // The fragment's root view is the RecyclerView itself, so row() can be called on it
        // directly.
        assertEquals("Cat nap", (page.requireView() as RecyclerView).row(0).text(R.id.postBodyText))
    }

    @Test
    fun aPostByIdShowsTheMinuteOfItsMicrosecondTime() {
        // The two results differ only in their fractional seconds, and fromResult must give both
        // the same time.
        assertEquals(StreamPost.fromResult(Result(time = "2024-05-01T10:20:30.000000")).time,
            StreamPost.fromResult(Result(time = "2024-05-01T10:20:30.999999")).time)
    }

    @Test
    fun aPostByIdWithoutATimeHasNone() = assertNull(StreamPost.fromResult(Result(id = "p1")).time)
}
