package com.evtavio.dependencies.chatkit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evtavio.dependencies.databinding.ViewMessageInput2Binding

/** The chat's message input: the `view_message_input_2` views merged into this layout. */
class MessageInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        ViewMessageInput2Binding.inflate(LayoutInflater.from(context), this)
    }
}
