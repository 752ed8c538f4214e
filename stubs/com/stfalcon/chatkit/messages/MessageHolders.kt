// Stand-in for chatkit's MessageHolders (com.github.stfalcon:chatkit, not served): which holder and layout
// show each message, chosen by its registered content type or else by whether the sender is the user.
package com.stfalcon.chatkit.messages

import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.models.IMessage

class MessageHolders {

    /** A row of the list; its class is built with the `(View, Object payload)` constructor. */
    abstract class BaseMessageViewHolder<M : IMessage>(itemView: View, val payload: Any?) : RecyclerView.ViewHolder(itemView) {
        abstract fun onBind(message: M)

        /** The view of the layout with this id name, as chatkit's own ids (`bubble`, `messageText`, `messageTime`). */
        protected fun <V : View> view(name: String): V? =
            itemView.findViewById(itemView.resources.getIdentifier(name, "id", itemView.context.packageName))
    }

    /** A text message: its text and time in the layout's `messageText` and `messageTime`, inside `bubble`. */
    open class IncomingTextMessageViewHolder<M : IMessage>(itemView: View, payload: Any?) : BaseMessageViewHolder<M>(itemView, payload) {
        protected val bubble: ViewGroup = view("bubble")!!
        protected val text: TextView? = view("messageText")
        protected val time: TextView? = view("messageTime")

        override fun onBind(message: M) {
            text?.text = message.text
            time?.text = DateFormat.format("HH:mm", message.createdAt)
        }
    }

    open class OutcomingTextMessageViewHolder<M : IMessage>(itemView: View, payload: Any?) : IncomingTextMessageViewHolder<M>(itemView, payload)

    fun interface ContentChecker<M : IMessage> {
        fun hasContentFor(message: M, type: Byte): Boolean
    }

    internal class Config(val holder: Class<out BaseMessageViewHolder<*>>, val layout: Int, val payload: Any? = null)

    internal class ContentType(val type: Byte, val incoming: Config, val outcoming: Config, val checker: ContentChecker<IMessage>)

    internal var incomingText: Config? = null
    internal var outcomingText: Config? = null
    internal val contentTypes = mutableListOf<ContentType>()

    fun setIncomingTextConfig(holder: Class<out BaseMessageViewHolder<*>>, layout: Int, payload: Any? = null) =
        apply { incomingText = Config(holder, layout, payload) }

    fun setOutcomingTextConfig(holder: Class<out BaseMessageViewHolder<*>>, layout: Int, payload: Any? = null) =
        apply { outcomingText = Config(holder, layout, payload) }

    @Suppress("UNCHECKED_CAST")
    fun <M : IMessage> registerContentType(
        type: Byte,
        incomingHolder: Class<out BaseMessageViewHolder<M>>, incomingLayout: Int,
        outcomingHolder: Class<out BaseMessageViewHolder<M>>, outcomingLayout: Int,
        payload: Any? = null,
        checker: ContentChecker<M>
    ) = apply {
        // Any type is accepted, 0 included; chatkit's registerContentType throws
        // IllegalArgumentException when the type is 0.
        contentTypes += ContentType(
            type, Config(incomingHolder, incomingLayout, payload), Config(outcomingHolder, outcomingLayout, payload), checker as ContentChecker<IMessage>
        )
    }
}
