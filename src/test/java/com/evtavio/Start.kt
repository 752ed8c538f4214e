/*
 * Runs the app under Robolectric from a JSON start file and system properties, then reports the
 * screen that ends up in front. start seeds the backend, Firestore, the Realtime Database, Remote
 * Config and the Stream feeds, lets the app load its own configuration, signs in if asked and
 * launches the chosen activity. launch, followStarted and perform keep screens and controllers in
 * step: each launch pauses and stops the screen below, each activity started inside the app is
 * launched in turn, and a screen that finishes is dropped so the one below it restarts. The screen
 * in front is always screens.last().
 */
package com.evtavio

import android.app.Activity
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.evtavio.core.dataSources
import com.evtavio.notifications.NotificationsService
import com.evtavio.sources.remoteConfigurations
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.getstream.cloud.CloudClient
import io.getstream.cloud.StreamCloud
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): starts the backend stand-in, points the app at it, launches an
 * activity under Robolectric and prints the texts on its screen with their view ids, then writes the
 * screen to `app/target/start.png`. System properties: `start.activity` (a class name; the launcher
 * MainActivity by default), `start.data` (the intent's data, such as a deep link), `start.extras`
 * (`key=value,key=value`, string extras) and `start.input` (a start file: the README tells its form).
 * The screen shown is the one in front after the steps: an activity that the screen starts is
 * launched with the intent it was given, and so on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    /**
     * The application context the activities run in; granted permissions, started activities and
     * popups are read from its shadow.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The activity stack as this class tracks it, oldest first. last() is the screen in front, and
     * perform and the final print rely on the stack never being empty after the first launch.
     */
    private val screens = mutableListOf<Activity>()
    /**
     * Each launched activity's controller, kept so the activity's lifecycle can be driven again
     * when it comes back to the front.
     */
    private val controllers = mutableMapOf<Activity, ActivityController<*>>()
    /**
     * The notifications posted by a delivered push, in posting order; the `tap notification` step
     * sends the newest one's content intent.
     */
    private val notifications = mutableListOf<Notification>()

    @Test
    fun start() {
        // Without start.input an empty object is used, so every section below is skipped and only
        // the configuration and the launch run.
        val input = System.getProperty("start.input")?.let { JsonParser.parseString(File(it).readText()).asJsonObject } ?: JsonObject()
        val backend = Backend.shared
        input.getAsJsonObject("backend")?.let(backend::load)
        // Each key is a document path of alternating collection and document names, so it needs an
        // even number of names, at least two; `users/u1/orders/o1` walks users to u1, then orders
        // to o1.
        input.getAsJsonObject("firestore")?.entrySet()?.forEach { (path, fields) ->
            val names = path.split('/')
            var document = FirebaseFirestore.getInstance().collection(names[0]).document(names[1])
            // Starts at the third name and takes one collection-and-document pair per round.
            for (i in 2 until names.size step 2) document = document.collection(names[i]).document(names[i + 1])
            document.set(Gson().fromJson(fields, Map::class.java))
        }
        input.getAsJsonObject("database")?.entrySet()?.forEach { (path, value) ->
            FirebaseDatabase.getInstance().getReference(path).setValue(Gson().fromJson(value, Any::class.java))
        }
        // Remote Config defaults are strings: a primitive keeps its text, while an object or an
        // array is stored as its JSON.
        val remoteConfig = input.getAsJsonObject("remoteConfig")?.entrySet().orEmpty()
            .associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() }
        // The two endpoint keys are added last, and the right-hand map wins on equal keys, so they
        // replace any same keys from the start file and always point the app at the local backend.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteConfig + mapOf(
            "endpoints" to """{"apigeeBaseUrl": "${backend.baseUrl}"}""",
            "getStreamCacheProxyBaseURL" to backend.baseUrl.trimEnd('/')
        ))
        // the app's own configuration path; its result comes through the main looper
        val configuration = remoteConfigurations.fetchRemoteConfig()
        // Idled before blockingGet, which then waits on this same thread, the one the main looper
        // runs on.
        shadowOf(Looper.getMainLooper()).idle()
        // The fetched configuration is saved through the data layer, so the screens read the
        // backend URL from it.
        runBlocking { dataSources.saveAppConfigurations(configuration.blockingGet()) }
        // Runs after the backend data is loaded, because the feed users take their names from the
        // backend's users.
        input.getAsJsonObject("stream")?.let { addToStream(it, backend) }
        // Signing in happens before the launch, so the first screen already sees a signed-in user.
        input.get("signIn")?.asString?.let(::signIn)
        // Each entry is a permission name, granted to the app before any screen asks for it.
        input.getAsJsonArray("grant")?.forEach { shadowOf(app).grantPermissions(it.asString) }
        // A call screen asks to dismiss the lock screen; Robolectric's keyguard takes that only when locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)

        val intent = Intent().setComponent(ComponentName(app, System.getProperty("start.activity") ?: "com.evtavio.main.MainActivity"))
        System.getProperty("start.data")?.let { intent.data = Uri.parse(it) }
        // Pieces without `=` are dropped, and only the first `=` splits a piece, so `a=1,b=x=y`
        // gives a as 1 and b as x=y.
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        launch(intent)
        // The push comes after the first screen is up, so any activity it starts is launched over
        // that screen.
        input.getAsJsonObject("push")?.let(::deliverPush)
        // Steps run in order, each on whichever screen is in front after the step before it.
        input.getAsJsonArray("steps")?.forEach { step -> perform(step.asString) }

        val activity = screens.last()
        val screen = activity.window.decorView
        println("== ${activity.javaClass.name}")
        printTexts(screen)
        // A showing dialog is printed after the screen, because its texts sit in a separate
        // window.
        shownDialog()?.let { println("== dialog"); printTexts(it) }
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode lets the draw
        // produce real pixels.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The dialog's window is drawn onto the same bitmap, over the screen and starting at its
        // top-left corner.
        shownDialog()?.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value of 100 has no effect here.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to app/target/start.png")
    }

    /** Signs [phoneNumber] in through the data-layer calls of the sign-in screens, with a 6-digit code. */
    private fun signIn(phoneNumber: String) = runBlocking {
        // The calls follow the sign-in screens' order: the number is saved, a code is requested,
        // then the code is verified and the user is signed in.
        dataSources.savePhoneNumber(phoneNumber)
        // 60 is passed through as the timeout; both callbacks are left empty because the reply is
        // awaited by the idle below.
        dataSources.requestVerificationCode(phoneNumber, 60, {}, {})
        idle()
        dataSources.verifyUser("123456")
        dataSources.signIn()
        // A failure to load the user is printed and not thrown, so the start goes on signed in but
        // without a saved profile.
        val user = runCatching { dataSources.loadCurrentUser() }
            .onFailure { println("== signIn: the backend has no user ${dataSources.loadUserId()}: $it") }.getOrNull()
        user?.let(dataSources::saveCurrentUser)
        println("== signed in: ${dataSources.loadUserId()}")
    }

    /**
     * Adds the start file's posts (`{"id", "user", "text"}`) and reactions (`{"user", "kind": like or comment, "post", "text"}`) to the
     * GetStream stand-in, each by its user's client with the calls GetStreamManagerImpl makes; a user's name is the backend's.
     */
    private fun addToStream(stream: JsonObject, backend: Backend) {
        // One client per user id, made once and reused for all of that user's posts and reactions.
        val clients = mutableMapOf<String, CloudClient>()
        fun client(userId: String) = clients.getOrPut(userId) {
            // The token is issued for the user id itself, so each client acts as that user.
            CloudClient.builder("start", StreamCloud.issueToken(userId), userId).build().apply {
                // The user's timeline feed follows their own user feed, and the user record gets
                // the backend's name for them, or an empty one.
                flatFeed("timeline").follow(flatFeed("user"))
                user(userId).getOrCreate(mapOf("name" to backend.users[userId]?.get("name")?.asString.orEmpty(), "profileImage" to ""))
            }
        }
        stream.getAsJsonArray("posts")?.map { it.asJsonObject }?.forEach { post ->
            val client = client(post["user"].asString)
            val text = post["text"]?.asString.orEmpty()
            val extra = mapOf("text" to text, "attachments" to mapOf("images" to emptyList<String>()), "media" to emptyList<Any>())
            // The actor is `SU:` plus the user id, and the post keeps the start file's id so
            // reactions can point at it.
            client.flatFeed("user").addActivity("SU:${client.userID}", "post", text, extra, activityId = post["id"].asString)
        }
        stream.getAsJsonArray("reactions")?.map { it.asJsonObject }?.forEach { reaction ->
            val client = client(reaction["user"].asString)
            val postId = reaction["post"].asString
            // The author is the part of the actor after the last colon, so `SU:u1` gives u1.
            val author = client.getActivity(postId).actor.substringAfterLast(':')
            // Only a reaction with text carries data; one without text, such as a like, gets an
            // empty map.
            val data = reaction["text"]?.let { mapOf("text" to it.asString) }.orEmpty()
            // The post's author is told through their notification feed, except when users react
            // to their own post, where the target list is left empty.
            client.reactions().add(reaction["kind"].asString, postId, data, listOf("notification:$author").filter { author != client.userID })
        }
    }

    /**
     * Runs the app's messaging service on a message built from the start file's push fields, each
     * value read as a string. It then records and prints the notifications the manager holds and
     * follows any activity that was started.
     */
    private fun deliverPush(data: JsonObject) {
        val service = Robolectric.setupService(NotificationsService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("start@fcm").setData(data.entrySet().associate { (key, value) -> key to value.asString }).build())
        idle()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).allNotifications.forEach {
            notifications += it
            println("== notification (${it.channelId}): ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        followStarted()
    }

    /** One step of the start file on the screen in front, then the activities it started. */
    private fun perform(step: String) {
        val activity = screens.last()
        println("== step: $step")
        when {
            // Back goes through onBackPressed, so a screen that finishes on back is handled below.
            step == "back" -> activity.onBackPressed()
            // Sends the content intent of the newest recorded notification; the step needs a push
            // that posted one.
            step == "tap notification" -> notifications.last().contentIntent.send()
            // `type:name=text` sets the text of the shown view with that id name, and that view
            // must be a TextView.
            step.startsWith("type:") -> (find(activity, step.removePrefix("type:").substringBefore('=')) as TextView)
                .text = step.substringAfter('=')
            // `click:name` walks from the view up through its parents to the first clickable one,
            // which gets the click.
            step.startsWith("click:") -> generateSequence(find(activity, step.removePrefix("click:"))) { it.parent as? View }
                .first { it.isClickable }.performClick()
            // `menu:name` picks the item with that id from the latest popup's list; the popup's
            // content is either the list itself or a group whose first child is the list.
            step.startsWith("menu:") -> shadowOf(app).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }.let { list ->
                val id = activity.resources.getIdentifier(step.removePrefix("menu:"), "id", activity.packageName)
                // Positions are searched from 0, so the first item with the id is the one chosen.
                list.performItemClick(null, (0 until list.count).first { (list.getItemAtPosition(it) as MenuItem).itemId == id }, 0)
            }
            else -> error("Unknown step: $step")
        }
        // Lets the work the step posted run before the stack is checked.
        idle()
        // the screen under one that finished comes back to the front, as it would on the device
        if (activity.isFinishing && screens.size > 1) {
            // This runs only when another screen is below, so the last screen stays in the list
            // even while finishing, and screens.last() always has a value.
            screens.remove(activity)
            // The uncovered screen is restarted and resumed, matching the pause and stop it got in
            // launch when it was covered.
            controllers.getValue(screens.last()).restart().resume()
            idle()
        }
        // Anything the step started is launched now and becomes the screen in front.
        followStarted()
    }

    /** The first shown view with the id [name] (a tap on a view that takes no click goes to the parent that does). */
    private fun find(activity: Activity, name: String): View {
        // The id is looked up by resource name in the app's package; an unknown name gives 0.
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        fun search(view: View): View? = when {
            // A hidden view ends the search of its whole subtree, so only views on screen can
            // match.
            !view.isShown -> null
            view.id == id -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { search(view.getChildAt(it)) }
            else -> null
        }
        // A showing dialog is searched before the screen under it, so the dialog's views win when
        // ids repeat.
        return checkNotNull(listOfNotNull(shownDialog(), activity.window.decorView).firstNotNullOfOrNull(::search)) { "No view $name is shown" }
    }

    /** The window of the dialog (a bottom sheet, an alert) shown over the screen, if one is. */
    private fun shownDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /**
     * Pushes a new screen: the screen in front is paused and stopped, the new one is built with
     * the intent and taken through setup, and anything it starts is then followed.
     */
    private fun launch(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        screens.lastOrNull()?.let { controllers.getValue(it).pause().stop() }
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
        screens += controller.get()
        // Lets the new screen's first loads and posted work run before checking what it started.
        idle()
        followStarted()
    }

    /** Launches each activity that the screen in front or the app (a notification's intent) started. */
    private fun followStarted() {
        // The screen's own starts are taken before the application's, and one start is handled per
        // call; launch calls back here, so a chain of starts is followed one after another.
        val started = shadowOf(screens.last()).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return
        // An intent without a component is resolved through the package manager, the way an
        // implicit intent is.
        val component = started.component ?: started.resolveActivity(app.packageManager)
        // Only activities of this app are launched; any other start is printed and left alone.
        if (component?.packageName == app.packageName) launch(started.setComponent(component))
        else println("== started outside the app: $started")
    }

    /**
     * Twenty rounds of 100 ms, about two seconds, which is longer than the shared idle and gives
     * the whole app's start work time to finish.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
    }

    /**
     * Prints each shown, non-blank TextView depth-first under its resource entry name; a view with
     * no resource id prints as (no id).
     */
    private fun printTexts(view: View) {
        // A hidden group also hides its children, so the walk stops here.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) {
            val id = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("(no id)")
            println("$id: ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
