package com.evtavio.core.utils

import android.content.Context
import android.text.format.DateUtils
import java.util.Date

/** How long ago this was, in the device's language: "5 minutes ago", "2 days ago". */
fun Date.getFormattedDateTimeAgo(context: Context): String =
    DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
