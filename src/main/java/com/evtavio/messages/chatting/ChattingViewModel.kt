/*
 * Drives one chat thread's screen: it loads the listing, the thread's actions and both users, then
 * streams the messages as Rx subjects the UI observes. The init coroutine runs these steps in
 * order, because each IMessageWithStatus needs the users. Sending adds the message to a local list
 * before the backend call. messagesObservable shows that list while it is longer than the remote
 * one and marks an entry sent once the remote list holds an equal message.
 */
package com.evtavio.messages.chatting

import android.app.Activity
import android.net.Uri
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.core.doOnNextOrOnError
import com.evtavio.core.invoke
import com.evtavio.core.returnSuspended
import com.evtavio.entities.Ad
import com.evtavio.entities.AllThreadActions
import com.evtavio.entities.ChatMessage
import com.evtavio.entities.MediaType
import com.evtavio.entities.MessageType
import com.evtavio.entities.MessagesThreadDetails
import com.evtavio.entities.SendMessageBody
import com.evtavio.entities.payment.response.PaymentResponse
import com.evtavio.entities.user.User
import com.evtavio.entities.videocall.StartVideoCallBody
import com.evtavio.entities.videocall.response.VideoCallResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.CompletableDeferred

/** The name of the thread action that confirms the delivery. */
const val CONFIRM_DELIVERY_ACTION = "confirm-delivery"

/**
 * Ask Buddy is checked first, so with both flags set the bot is ASK_BUDDY; with neither it is
 * NO_BOT, which send turns into a null bot name.
 */
fun getBotName(): BotName {
    return when {
        dataSources.loadIsAskBuddy() -> BotName.ASK_BUDDY
        dataSources.loadIsTrainingPlan() -> BotName.TRAINING_PLAN
        else -> BotName.NO_BOT
    }
}

typealias Errors = Subject<Throwable>
typealias Progressing = Subject<Boolean>

/**
 * On a failure the error goes to errors, threadHasListing turns false and null is returned. The
 * default requester asserts a non-null adId and a non-null listing, so a missing one throws inside
 * requester. progressingAd is set false after the request ends, whatever the outcome.
 */
suspend fun requestAd(messagesThreadDetails: MessagesThreadDetails,
                      errors: Errors,
                      progressingAd: Progressing,
                      threadHasListing: BehaviorSubject<Boolean>,
                      requester: suspend () -> Ad = { dataSources.requestAdById(messagesThreadDetails.adId!!)!! }
): Ad? {
    val ad = returnSuspended({
        errors.onNext(it)
        threadHasListing.onNext(false)
    }) {
        requester()
    }
    progressingAd(false)
    return ad
}

/**
 * Chooses by size. A longer remote list resets the local list to it and is shown. A shorter remote
 * list shows the local list, each entry marked sent when an equal message is in the remote set.
 * Equal sizes show the remote list. Example: remote 3 and local 4 after one send give 4 rows, the
 * new one unsent until the remote list has 4.
 */
fun messagesObservable(
        threadId: String,
        users: Users,
        isSeller: Boolean,
        errors: Errors,
        progressingMessages: Progressing,
        scheduler: Scheduler = Schedulers.io(),
        observeOnMessages: Observable<List<ChatMessage>> = dataSources.observeOnChattingMessages(threadId),
        localMessagesSubject: BehaviorSubject<List<ChatMessage>>
): Observable<List<IMessageWithStatus>> {
    val remoteMessages = observeOnMessages.share()
    val localMessages = localMessagesSubject.share()

    return Observable.combineLatest(remoteMessages, localMessages, BiFunction<List<ChatMessage>, List<ChatMessage>, List<ChatMessage>>
    { msgs, localMsgs ->
        when {
            msgs.size > localMsgs.size -> {
                // Feeding the subject re-enters combineLatest with equal sizes, which emits the
                // remote list again; distinctUntilChanged drops it when it is equal.
                localMessagesSubject(msgs.toMutableList())
                msgs
            }
            msgs.size < localMsgs.size -> {
                msgs.toHashSet().let { msgsSet ->
                    localMsgs.map { message ->
                        message.apply {
                            // This sets the flag on the message objects the local subject holds.
                            sent = msgsSet.contains(this)
                        }
                    }
                }
            }
            else -> msgs
        }
    })
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .distinctUntilChanged()
            .map { messages ->
                messages.map {
                    IMessageWithStatus(it, users, isSeller)
                }
            }
            .doOnError(errors::onNext)
            .doOnNextOrOnError { progressingMessages(false) }

}

/**
 * The other side is the buyer when the current user is the thread's seller, else the seller; its
 * id is asserted non-null, so a thread missing that side throws here.
 */
suspend fun createUsers(currentUserId: String, messagesThreadDetails: MessagesThreadDetails, requestUser: suspend (String) -> User): Users {
    val currentUser = ChatUser(
            requestUser(currentUserId)
    )
    val otherUserId = if (currentUserId == messagesThreadDetails.sellerId)
        messagesThreadDetails.buyerId
    else messagesThreadDetails.sellerId

    val otherUser = ChatUser(
            requestUser(otherUserId!!)
    )
    return Users(currentUser, otherUser)
}

/**
 * Any id other than the current user's, null included, maps to the other user.
 */
fun Users.select(fromId: String?): ChatUser {
    return if (this.currentUser.id == fromId)
        this.currentUser else this.otherUser

}

/**
 * Returns a copy with a HEADER row at index 0 unless the first row already is one, so repeated
 * calls add it once; an empty list gets just the header.
 */
fun List<IMessageWithStatus>.addHeaderTipMessage(currentUserId: String, isSeller: Boolean): List<IMessageWithStatus> {
    val messages = this@addHeaderTipMessage
    val firstMessageAtList = messages.firstOrNull()
    return if (firstMessageAtList?.chatMessage?.type != "HEADER")
        messages.toMutableList().apply {
            // The same user stands for both sides of this placeholder message
            val chatUser = ChatUser(
                    User(currentUserId)
            )
            this@apply.add(0, IMessageWithStatus(
                    ChatMessage(null, null, null, 0, null, "HEADER"),
                    Users(
                            chatUser,
                            chatUser

                    ), isSeller))
        } else {
        messages
    }
}

/**
 * Drops only the first TYPE_SUGGESTIONS row and appends the new one last, so a list with one such
 * row still has one, now at the end.
 */
fun List<IMessageWithStatus>.addSuggestionMessage(currentUserId: String, isSeller: Boolean, suggestions: List<String>, gravity: Int = GravityCompat.START): List<IMessageWithStatus> {
    val messages = this@addSuggestionMessage
    return messages.toMutableList().apply {
        val indexOfSuggestions: Int = this.indexOfFirst { it.chatMessage.type == "TYPE_SUGGESTIONS" }
        if (indexOfSuggestions != -1) {
            this.removeAt(indexOfSuggestions)
        }
        // The same user stands for both sides of this placeholder message
        val chatUser = ChatUser(
                User(currentUserId)
        )
        this@apply.add(
                IMessageWithStatus(ChatMessage(null, null, null, 0, null, "TYPE_SUGGESTIONS", suggestions = suggestions),
                        Users(
                                chatUser,
                                chatUser
                        ), isSeller, gravity)
        )
    }
}

/**
 * The chat of the thread saved in the data layer (its id, ad and both sides, as the threads list
 * and the notifications save them): the listing, both users and the messages, which arrive from
 * the Realtime Database. A message the user sends shows at once and is marked sent when the
 * database has it.
 */
class ChattingViewModel : ViewModel() {
    /**
     * Read once at construction; a missing saved thread id or user id throws here.
     */
    val threadId = dataSources.loadSelectedMessagesThreadId()!!
    val messagesThreadDetails = MessagesThreadDetails(
        dataSources.loadSelectedMessagesThreadAdId(),
        dataSources.loadSelectedMessagesThreadAdSellerId(),
        dataSources.loadSelectedMessagesThreadAdBuyerId()
    )
    val currentUserId = dataSources.loadUserId()!!
    val isSeller = currentUserId == messagesThreadDetails.sellerId
    val errors: Errors = PublishSubject.create()
    /**
     * Starts true, so loading shows until the message stream first emits or fails.
     */
    val progressingMessages: Progressing = BehaviorSubject.createDefault(true)
    val threadHasListing: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    val ad: BehaviorSubject<Ad> = BehaviorSubject.create()
    val users: BehaviorSubject<Users> = BehaviorSubject.create()
    /** What the user can do in the thread now, such as confirming the delivery. */
    val actions: BehaviorSubject<AllThreadActions> = BehaviorSubject.create()
    val messages: BehaviorSubject<List<IMessageWithStatus>> = BehaviorSubject.create()
    val payment: BehaviorSubject<PaymentResponse> = BehaviorSubject.create()
    /**
     * Messages sent from this device, starting empty; messagesObservable resets it whenever the
     * remote list grows past it.
     */
    private val localMessages = BehaviorSubject.createDefault(emptyList<ChatMessage>())
    private val disposables = CompositeDisposable()

    init {
        // A failed listing or actions request is reported and the next step still runs; the
        // messages subscribe only after both users are built.
        viewModelScope.launchCatching {
            requestAd(messagesThreadDetails, errors, BehaviorSubject.create(), threadHasListing)?.let(ad::onNext)
            returnSuspended(errors::onNext) { dataSources.getAllThreadActions(threadId) }?.let(actions::onNext)
            // A side the backend does not know is still shown, by its id.
            val users = createUsers(currentUserId, messagesThreadDetails) { id ->
                returnSuspended { dataSources.requestUserById(id) } ?: User(id)
            }
            this@ChattingViewModel.users.onNext(users)
            // Held in disposables so onCleared ends it; each emitted list gets the header row in
            // front.
            disposables.add(
                messagesObservable(threadId, users, isSeller, errors, progressingMessages, localMessagesSubject = localMessages)
                    .map { it.addHeaderTipMessage(currentUserId, isSeller) }
                    .subscribe(messages::onNext, errors::onNext)
            )
        }
    }

    fun sendText(text: String) = send(ChatMessage(text, fromId = currentUserId, timestamp = System.currentTimeMillis(), type = MessageType.TEXT.value))

    /**
     * The address is the raw coordinates, e.g. 1.5 and 2.25 give "1.5, 2.25".
     */
    fun sendLocation(latitude: Double, longitude: Double) = send(
        ChatMessage(
            fromId = currentUserId, timestamp = System.currentTimeMillis(), type = MessageType.LOCATION.value,
            latitude = latitude, longitude = longitude, address = "$latitude, $longitude"
        )
    )

    /** The thread's deposit, as the backend has it now. */
    fun requestPayment() = viewModelScope.launchCatching {
        returnSuspended { dataSources.getThreadPayment(threadId) }?.let(payment::onNext)
    }

    /** Creates a call to the other side at the backend, then hands it to [onStarted]. */
    fun startVideoCall(onStarted: (VideoCallResponse) -> Unit) = viewModelScope.launchCatching {
        // Destructuring follows the constructor order adId, sellerId, buyerId; the last argument
        // is the other side, the buyer when this user sells.
        val (adId, sellerId, buyerId) = messagesThreadDetails
        val body = StartVideoCallBody(threadId, adId, buyerId, sellerId, if (isSeller) buyerId else sellerId)
        returnSuspended(errors::onNext) { dataSources.startVideoCall(body)!! }?.let(onStarted)
    }

    /**
     * Uploads the delivery [photo] to the thread's media, then confirms the delivery with it at the
     * URL of the thread's confirm-delivery action; the backend then posts the delivery message.
     */
    fun confirmDelivery(activity: Activity, photo: Uri) = viewModelScope.launchCatching {
        // Without loaded actions or a confirm-delivery URL, nothing happens.
        val url = actions.value?.url(CONFIRM_DELIVERY_ACTION) ?: return@launchCatching
        returnSuspended(errors::onNext) {
            // The deferred turns the upload callbacks into a value await suspends on: success
            // completes it with the media URL, while failure and cancel make await throw, so the
            // error goes to errors.
            val mediaUrl = CompletableDeferred<String>()
            dataSources.uploadChatMedia(activity, photo, MediaType.IMAGE, threadId, { mediaUrl.complete(it) },
                { mediaUrl.completeExceptionally(it) }, {}, { mediaUrl.cancel() }, null)
            dataSources.confirmDelivery(url, SendMessageBody(null, mediaUrl.await(), type = MessageType.IMAGE))
            // Reloaded after the confirmation.
            actions.onNext(dataSources.getAllThreadActions(threadId))
        }
    }

    private fun send(message: ChatMessage) {
        // Added before the request so it shows at once as unsent.
        localMessages(localMessages() + message)
        viewModelScope.launchCatching {
            returnSuspended(errors::onNext) {
                // A bot name goes only when a bot flag is set; otherwise null.
                dataSources.sendChattingMessage(threadId, message, getBotName().takeIf { it != BotName.NO_BOT }?.name)
            }
        }
    }

    /**
     * Ends the message subscription; the coroutines end with viewModelScope.
     */
    override fun onCleared() = disposables.dispose()
}
