/*
 * Transfer holds groups and each group its items; lists default to empty and strings to null, so a
 * missing key decodes without error.
 */
package com.evtavio.entities.transfer

import com.google.gson.annotations.SerializedName

/** The user's balance and the transfers behind it, in groups. Amounts and dates come formatted for display. */
data class Transfer(
    @SerializedName("balance")
    val balance: String? = null,
    @SerializedName("groups")
    val groups: List<TransferGroup> = emptyList()
)

/**
 * A titled group with its total, as display text, and its items.
 */
data class TransferGroup(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("items")
    val items: List<TransferItem> = emptyList()
)

/**
 * One transfer line: its text and its date, both already formatted.
 */
data class TransferItem(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("date")
    val date: String? = null
)
