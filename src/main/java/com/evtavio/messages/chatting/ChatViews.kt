/*
 * Helpers shared by the chat rows. They build a rounded bubble drawable whose colour each holder
 * picks, a popup that copies a message's text to the clipboard, and a touch listener that opens
 * only a touched link span and lets every other touch fall through to the row.
 */
package com.evtavio.messages.chatting

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import com.evtavio.messages.R
import seldetra.github.com.kotlinandroidutils.getColorCompat

/** A rounded bubble in [colorRes], or in the incoming bubble colour when it is null. */
fun getIncomingBubbleDrawable(context: Context, colorRes: Int?): Drawable = GradientDrawable().apply {
    // The radius is 16 dp converted to pixels, so at a density of 2.0 the corners are 32 px.
    cornerRadius = 16 * context.resources.displayMetrics.density
    setColor(context.getColorCompat(colorRes ?: R.color.incomingBubbleColor))
}

/** A popup on [view] whose one item copies the message's text to the clipboard. */
fun showCopyPopup(view: View, message: IMessageWithStatus) {
    PopupMenu(view.context, view).apply {
        menu.add(R.string.copy).setOnMenuItemClickListener {
            val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip has no label and holds only the message text; returning true marks the menu
            // click as handled.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, message.text))
            true
        }
    }.show()
}

/**
 * A touch on a link or an email address of the text opens it; any other touch goes on to the
 * row, so a long press still reaches it.
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setTouchDelegateForLinkOrEmail() {
    setOnTouchListener { _, event ->
        val spanned = text as? Spanned
        val layout = layout
        if (spanned == null || layout == null) return@setOnTouchListener false
        // Touch coordinates are moved into layout space. At y = 50 with 10 px of top padding and
        // no scroll, the line is looked up at 40.
        val line = layout.getLineForVertical(event.y.toInt() - totalPaddingTop + scrollY)
        val offset = layout.getOffsetForHorizontal(line, event.x - totalPaddingLeft + scrollX)
        val span = spanned.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
            ?: return@setOnTouchListener false
        // Every event over a span is consumed, but only the release opens it.
        if (event.action == MotionEvent.ACTION_UP) span.onClick(this)
        true
    }
}
