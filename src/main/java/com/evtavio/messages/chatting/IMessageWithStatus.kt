/*
 * Adapts the ChatMessage and User entities to the chat list's IMessage and IUser models. Every
 * property reads through to the wrapped entity instead of copying it. The bot names listed here
 * are not used by the other code in this file.
 */
package com.evtavio.messages.chatting

import androidx.core.view.GravityCompat
import com.evtavio.entities.ChatMessage
import com.evtavio.entities.user.User
import com.evtavio.messages.getBackgroundColor
import com.evtavio.messages.getFormattedMessage
import com.evtavio.messages.getTextColor
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import java.util.Date

/** The chat's bot, if the thread is with one. */
enum class BotName { ASK_BUDDY, TRAINING_PLAN, NO_BOT }

/** One side of the chat as the list shows it. */
class ChatUser(val user: User) : IUser {
    /**
     * A user with no id gets an empty string.
     */
    override val id: String get() = user.id.orEmpty()
    override val name: String? get() = user.name
    override val avatar: String? get() = user.profilePicture
}

class Users(val currentUser: ChatUser, val otherUser: ChatUser)

/**
 * A chat message in the list: sent by the user of [Users] its fromId names, shown as the seller or
 * the buyer reads it ([isSeller]), with its special colours. [gravity] places a suggestions row.
 */
class IMessageWithStatus(
    val chatMessage: ChatMessage,
    val users: Users,
    val isSeller: Boolean,
    val gravity: Int = GravityCompat.START
) : IMessage {
    /**
     * The id joins the timestamp and the sender, as in "1000-u1", so two messages from one sender
     * with the same timestamp share an id.
     */
    override val id: String get() = "${chatMessage.timestamp}-${chatMessage.fromId}"
    override val text: String? get() = chatMessage.text
    override val user: IUser get() = users.select(chatMessage.fromId)
    /**
     * The timestamp is read as milliseconds since the epoch.
     */
    override val createdAt: Date get() = Date(chatMessage.timestamp)
    val backgroundColor: Int? get() = chatMessage.getBackgroundColor()
    val textColor: Int? get() = chatMessage.getTextColor()

    /** The text a special message (offer, deposit, review, video call...) shows on this side. */
    fun formattedText(): CharSequence = chatMessage.getFormattedMessage(isSeller, false)
}
