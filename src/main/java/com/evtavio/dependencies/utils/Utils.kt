package com.evtavio.dependencies.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.evtavio.BuildConfig

/** Whether this is a debug or staging build, which use the test services. */
fun isStagingOrDebug(): Boolean = BuildConfig.DEBUG || BuildConfig.BUILD_TYPE == "staging"

fun CharSequence?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

/** The text, or null when it is null or blank. */
fun CharSequence?.nullIfBlank(): String? = if (isNullOrBlank()) null else toString()

/** The string resource, formatted with [args], read as HTML. */
fun Context.getHtmlString(@StringRes id: Int, vararg args: Any): CharSequence =
    HtmlCompat.fromHtml(getString(id, *args), HtmlCompat.FROM_HTML_MODE_LEGACY)

fun Fragment.getHtmlString(@StringRes id: Int, vararg args: Any): CharSequence = requireContext().getHtmlString(id, *args)

/** The text read as HTML, its line breaks kept; null reads as empty. */
fun String?.parseAsValidHtml(): CharSequence =
    HtmlCompat.fromHtml(orEmpty().replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
