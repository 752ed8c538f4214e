/*
 * Builds the chat list's adapter. MessageHolders registers one content type per kind of message,
 * and each checker looks at ChatMessage.type. A message that matches no checker falls back to the
 * plain incoming and outgoing text rows. Each holder binds its item layout through view binding on
 * every bind, and sets every view it changes again each time, because rows are recycled between
 * messages.
 */
package com.evtavio.messages.chatting

import android.content.Intent
import android.net.Uri
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtavio.entities.ChatMessage
import com.evtavio.messages.R
import com.evtavio.messages.databinding.ItemCustomOutcomingTextMessageBinding
import com.evtavio.messages.databinding.ItemCustomUserVerificationTextMessageBinding
import com.evtavio.messages.databinding.ItemIncomingLocationMessageBinding
import com.evtavio.messages.databinding.ItemOutcomingLocationMessageBinding
import com.evtavio.messages.databinding.ItemSuggestionMessageBinding
import com.evtavio.messages.databinding.ItemSuggestionsBinding
import com.evtavio.messages.databinding.ItemSystemMessageBinding
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesListAdapter
import seldetra.github.com.kotlinandroidutils.getColorCompat

/**
 * Each content type needs its own id; the checkers in chatMessagesAdapter decide which id a
 * message gets.
 */
private const val CONTENT_HEADER: Byte = 1
private const val CONTENT_SYSTEM: Byte = 2
private const val CONTENT_USER_VERIFICATION: Byte = 3
private const val CONTENT_SUGGESTIONS: Byte = 4
private const val CONTENT_LOCATION: Byte = 5

/** The special messages that the chat shows as a notice between the two sides. */
private val SYSTEM_TYPES = setOf("DEPOSIT", "OFFER", "REVIEW", "VIDEO_CALL", "SAFE_PAY")

/**
 * The chat's list: each kind of message in its own row; a message from [currentUserId] is
 * outgoing. A tapped suggestion goes to [onSuggestion].
 */
fun chatMessagesAdapter(currentUserId: String, onSuggestion: (String) -> Unit) = MessagesListAdapter<IMessageWithStatus>(
    currentUserId,
    MessageHolders()
        .setIncomingTextConfig(CustomIncomingTextMessageViewHolder::class.java, R.layout.item_custom_incoming_text_message)
        .setOutcomingTextConfig(OutcomingTextMessageViewHolder::class.java, R.layout.item_custom_outcoming_text_message)
        .both(CONTENT_HEADER, HeaderTipMessageViewHolder::class.java, R.layout.item_header_tip_message) { it.type == "HEADER" }
        .both(CONTENT_SYSTEM, SystemMessageViewHolder::class.java, R.layout.item_system_message) { it.type in SYSTEM_TYPES }
        .both(CONTENT_USER_VERIFICATION, UserVerificationMessageViewHolder::class.java, R.layout.item_custom_user_verification_text_message) { it.type == "USER" }
        .registerContentType<IMessageWithStatus>(
            CONTENT_SUGGESTIONS, SuggestionsViewHolder::class.java, R.layout.item_suggestions,
            SuggestionsViewHolder::class.java, R.layout.item_suggestions, onSuggestion
        ) { message, _ -> message.chatMessage.type == "TYPE_SUGGESTIONS" }
        .registerContentType(
            CONTENT_LOCATION,
            IncomingLocationMessageViewHolder::class.java, R.layout.item_incoming_location_message,
            OutcomingLocationMessageViewHolder::class.java, R.layout.item_outcoming_location_message
        ) { message, _ -> message.chatMessage.type == "LOCATION" }
)

/**
 * Registers the same holder and layout for both sides, so the row looks the same whoever sent the
 * message. The checker sees only the wrapped ChatMessage.
 */
private fun MessageHolders.both(
    type: Byte,
    holder: Class<out MessageHolders.BaseMessageViewHolder<IMessageWithStatus>>,
    layout: Int,
    has: (ChatMessage) -> Boolean
) = registerContentType(type, holder, layout, holder, layout) { message, _ -> has(message.chatMessage) }

private fun ImageView.showSent(message: IMessageWithStatus) {
    // The icon and its spoken description both follow the sent flag, so a message shows as pending
    // until that flag is true.
    setImageResource(if (message.chatMessage.sent) R.drawable.ic_message_sent else R.drawable.ic_message_pending)
    contentDescription = context.getString(if (message.chatMessage.sent) R.string.message_sent else R.string.message_pending)
}

class OutcomingTextMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.OutcomingTextMessageViewHolder<IMessageWithStatus>(itemView, payload) {
    override fun onBind(message: IMessageWithStatus) {
        super.onBind(message)
        // The bubble drawable is built for outgoing messages too: the message's own colour wins,
        // then the outgoing bubble colour.
        ViewCompat.setBackground(bubble, getIncomingBubbleDrawable(itemView.context, message.backgroundColor ?: R.color.outgoingBubbleColor))
        ItemCustomOutcomingTextMessageBinding.bind(itemView).status.showSent(message)
    }
}

/** The tip at the top of every chat; its text is the layout's. */
class HeaderTipMessageViewHolder(itemView: View, payload: Any?) : MessageHolders.BaseMessageViewHolder<IMessageWithStatus>(itemView, payload) {
    /**
     * Nothing to bind, since the layout already holds the tip.
     */
    override fun onBind(message: IMessageWithStatus) {}
}

/** An offer, deposit, review, video call or safe pay message, formatted for this side. */
class SystemMessageViewHolder(itemView: View, payload: Any?) : MessageHolders.BaseMessageViewHolder<IMessageWithStatus>(itemView, payload) {
    override fun onBind(message: IMessageWithStatus) {
        val binding = ItemSystemMessageBinding.bind(itemView)
        val context = itemView.context
        binding.systemMessageTv.text = message.formattedText()
        // Without colours of its own, the message is drawn in black text on the system message
        // colour.
        binding.systemMessageTv.setTextColor(context.getColorCompat(message.textColor ?: R.color.black))
        binding.container.setBackgroundColor(context.getColorCompat(message.backgroundColor ?: R.color.systemMessageColor))
    }
}

/** A request to verify the user, shown to its recipient only, with its link. */
class UserVerificationMessageViewHolder(itemView: View, payload: Any?) : MessageHolders.BaseMessageViewHolder<IMessageWithStatus>(itemView, payload) {
    override fun onBind(message: IMessageWithStatus) {
        val binding = ItemCustomUserVerificationTextMessageBinding.bind(itemView)
        val text = message.formattedText()
        // An empty text hides the row. Visibility is set again on every bind, so a recycled row
        // that was hidden becomes visible for the next message.
        itemView.isVisible = text.isNotEmpty()
        binding.messageText.text = text
        // The link movement method makes the link spans in the text respond to taps.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        binding.messageText.setTextColor(itemView.context.getColorCompat(message.textColor ?: R.color.white))
        // The time uses the 24-hour form, as in 14:05.
        binding.messageTime.text = DateFormat.format("HH:mm", message.createdAt)
        // A null colour falls back to the incoming bubble colour.
        ViewCompat.setBackground(binding.bubble, getIncomingBubbleDrawable(itemView.context, message.backgroundColor))
    }
}

/** Replies the user may send with one tap; the tapped one goes to the payload, a `(String) -> Unit`. */
class SuggestionsViewHolder(itemView: View, payload: Any?) : MessageHolders.BaseMessageViewHolder<IMessageWithStatus>(itemView, payload) {
    @Suppress("UNCHECKED_CAST")
    private val onSuggestion = payload as (String) -> Unit

    override fun onBind(message: IMessageWithStatus) {
        val list = ItemSuggestionsBinding.bind(itemView).suggestionMsgsRecyclerView
        // The horizontal layout manager and the inner adapter are made anew on each bind, so a
        // recycled row shows the current message's suggestions.
        list.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // A message without suggestions gets an empty list, so the row shows no items.
        val suggestions = message.chatMessage.suggestions.orEmpty()
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = suggestions.size
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ItemSuggestionMessageBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false).root
            ) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                ItemSuggestionMessageBinding.bind(holder.itemView).suggestionMessage.text = suggestions[position]
                // The click sends the suggestion text at the position that was bound.
                holder.itemView.setOnClickListener { onSuggestion(suggestions[position]) }
            }
        }
    }
}

/** A shared location: its address; a tap opens it in a maps app. */
open class IncomingLocationMessageViewHolder(itemView: View, payload: Any?) : MessageHolders.BaseMessageViewHolder<IMessageWithStatus>(itemView, payload) {
    override fun onBind(message: IMessageWithStatus) {
        val chatMessage = message.chatMessage
        val binding = ItemIncomingLocationMessageBinding.bind(itemView)
        binding.addressTv.text = chatMessage.address
        binding.messageTime.text = DateFormat.format("HH:mm", message.createdAt)
        ViewCompat.setBackground(binding.bubble, getIncomingBubbleDrawable(itemView.context, bubbleColor))
        binding.bubble.setOnClickListener {
            // The coordinates are used both as the map centre and as a query pin. A latitude of
            // 52.5 and a longitude of 13.4 give "geo:52.5,13.4?q=52.5,13.4".
            val uri = Uri.parse("geo:${chatMessage.latitude},${chatMessage.longitude}?q=${chatMessage.latitude},${chatMessage.longitude}")
            it.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * A null colour gives the incoming bubble colour; the outgoing holder overrides this value.
     */
    protected open val bubbleColor: Int? = null
}

/**
 * super.onBind binds this row with the incoming binding, so the outgoing layout must have the same
 * view ids that binding looks up, plus the status view.
 */
class OutcomingLocationMessageViewHolder(itemView: View, payload: Any?) : IncomingLocationMessageViewHolder(itemView, payload) {
    override val bubbleColor: Int? = R.color.outgoingBubbleColor

    override fun onBind(message: IMessageWithStatus) {
        super.onBind(message)
        ItemOutcomingLocationMessageBinding.bind(itemView).status.showSent(message)
    }
}
