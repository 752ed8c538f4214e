/*
 * Binds an incoming text message row. For a support ad it removes the bubble's left and end
 * margins and renders the text as HTML. It then links e-mail addresses and web URLs while keeping
 * the HTML's own links. The bubble background and text colors come from the message, and a long
 * press opens the copy popup.
 */
package com.evtavio.messages.chatting

import android.text.Spannable
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.evtavio.core.dataSources
import com.evtavio.dependencies.utils.parseAsValidHtml
import com.evtavio.messages.R
import com.evtavio.messages.databinding.ItemCustomIncomingTextMessageBinding
import com.stfalcon.chatkit.messages.MessageHolders
import seldetra.github.com.kotlinandroidutils.getColorCompat

class CustomIncomingTextMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.IncomingTextMessageViewHolder<IMessageWithStatus>(itemView, payload) {

    override fun onBind(message: IMessageWithStatus) {
        super.onBind(message)
        val binding = ItemCustomIncomingTextMessageBinding.bind(itemView)
        binding.apply {


            if (dataSources.loadIsSupportAd()) {
                // Net effect: the left and end margins become 0 and top and bottom are kept; the
                // start, top and bottom assignments write back the values just read.
                val params = this@CustomIncomingTextMessageViewHolder.bubble.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, params.topMargin, params.rightMargin, params.bottomMargin)
                val leftMargin = params.marginStart
                val topMargin = params.topMargin
                val rightMargin = 0
                val bottomMargin = params.bottomMargin
                params.marginStart = leftMargin
                params.topMargin = topMargin
                params.marginEnd = rightMargin
                params.bottomMargin = bottomMargin

                // Only support-ad text is parsed as HTML; other text stays as the base class set
                // it.
                messageText.text = message.text.parseAsValidHtml()
            }
            // Must run after the text is set, because Linkify only marks links in the current
            // text. Linkify drops the links the HTML already holds, so they are set again after it.
            val htmlLinks = (messageText.text as? Spanned)?.let { text ->
                text.getSpans(0, text.length, URLSpan::class.java).map { Triple(it, text.getSpanStart(it), text.getSpanEnd(it)) }
            }.orEmpty()
            Linkify.addLinks(messageText, Linkify.EMAIL_ADDRESSES or Linkify.WEB_URLS);
            // Each saved span goes back at its old range, which is skipped when the text is not
            // Spannable.
            htmlLinks.forEach { (span, start, end) -> (messageText.text as? Spannable)?.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            ViewCompat.setBackground(
                bubble,
                getIncomingBubbleDrawable(
                    root.context,
                    message.backgroundColor
                )
            )
            // A null textColor falls back to white, and the time shares the body's color.
            val colorBody = root.context.getColorCompat(
                message.textColor ?: R.color.white
            )
            messageText.setTextColor(colorBody)
            messageTime.setTextColor(colorBody)

            // Returning true consumes the long press.
            root.setOnLongClickListener {
                showCopyPopup(itemView, message)
                true
            }
            messageText.setTouchDelegateForLinkOrEmail()
        }

    }


}
