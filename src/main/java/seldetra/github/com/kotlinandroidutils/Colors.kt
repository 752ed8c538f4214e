package seldetra.github.com.kotlinandroidutils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour of [id] in this context's theme. */
fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** The colour of [id] in [context]'s theme. (Its JVM name differs: the extension has the same signature.) */
@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)
