package com.evtavio.presentation

import android.content.Context
import java.text.NumberFormat
import java.util.Locale

/** The price with its currency, as "AED 1,250"; blank when the ad has no price. */
fun formatAdPrice(context: Context, price: Double?, currency: String?): CharSequence =
    if (price == null) ""
    else context.getString(R.string.ad_price, currency.orEmpty(), NumberFormat.getNumberInstance(Locale.US).format(price)).trim()
