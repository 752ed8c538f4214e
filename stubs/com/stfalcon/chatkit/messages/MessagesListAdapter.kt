// Stand-in for chatkit's MessagesListAdapter (com.github.stfalcon:chatkit, not served): the messages in list
// order, each shown by the holder that MessageHolders picks; a message from senderId is outgoing.
package com.stfalcon.chatkit.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.models.IMessage

class MessagesListAdapter<M : IMessage>(
    private val senderId: String,
    private val holders: MessageHolders
) : RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<M>>() {

    private val items = mutableListOf<M>()
    private val configs = mutableListOf<MessageHolders.Config>()

    /** Appends [messages], in reverse order when [reverse]. */
    fun addToEnd(messages: List<M>, reverse: Boolean) {
        val start = items.size
        items += if (reverse) messages.reversed() else messages
        notifyItemRangeInserted(start, messages.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val message = items[position]
        val outcoming = message.user.id == senderId
        val contentType = holders.contentTypes.firstOrNull { it.checker.hasContentFor(message, it.type) }
        val config = when {
            contentType != null -> if (outcoming) contentType.outcoming else contentType.incoming
            outcoming -> holders.outcomingText!!
            else -> holders.incomingText!!
        }
        return configs.indexOf(config).takeIf { it >= 0 } ?: configs.size.also { configs += config }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolders.BaseMessageViewHolder<M> {
        val config = configs[viewType]
        val view = LayoutInflater.from(parent.context).inflate(config.layout, parent, false)
        // Needs a public (View, Object) constructor, else NoSuchMethodException; chatkit looks up
        // declared constructors and falls back to one taking only a View.
        return config.holder.getConstructor(View::class.java, Any::class.java).newInstance(view, config.payload)
            as MessageHolders.BaseMessageViewHolder<M>
    }

    override fun onBindViewHolder(holder: MessageHolders.BaseMessageViewHolder<M>, position: Int) = holder.onBind(items[position])
}
