/*
 * Small TextView helpers: one ties a text field's helper colour to its focus, the other turns
 * substrings of a view's text into tappable links.
 */
package com.evtavio.presentation.uitls

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** Colours [layout]'s helper text as its box: the box's stroke colour while this field has focus, the hint colour otherwise. */
fun TextInputEditText.handleHelperColor(layout: TextInputLayout?) {
    // Replaces any focus listener already set on this field; with a null layout the listener does
    // nothing.
    setOnFocusChangeListener { _, hasFocus ->
        layout?.setHelperTextColor(if (hasFocus) ColorStateList.valueOf(layout.boxStrokeColor) else layout.defaultHintTextColor)
    }
}

/** Makes each link's text, where it occurs in this view's text, clickable with the link's listener. */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(text)
    for ((linkText, listener) in links) {
        // Only the first occurrence is linked: for the text "Read the Terms", "Terms" starts at 9
        // and spans 9 to 14; text not found is skipped.
        val start = text.indexOf(linkText)
        if (start < 0) continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)
        }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without LinkMovementMethod the spans would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    // The SPANNABLE buffer type keeps the spans on the text set here.
    setText(spannable, TextView.BufferType.SPANNABLE)
}
