// Stand-in for chatkit's MessagesList (com.github.stfalcon:chatkit, not served): a plain view with what this app's code calls.
package com.stfalcon.chatkit.messages

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MessagesList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs)
