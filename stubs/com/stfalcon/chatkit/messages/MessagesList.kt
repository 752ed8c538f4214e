// Stand-in for chatkit's MessagesList (com.github.stfalcon:chatkit, not served): a RecyclerView whose
// messages stack from the bottom, the latest last.
package com.stfalcon.chatkit.messages

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MessagesList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        // Not reversed; chatkit's list uses a reversed LinearLayoutManager, newest first.
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
    }
}
