/*
 * A stored bank account as the backend returns it: its id plus the same fields a BankAccountBody
 * sends. As there, which fields are set depends on the account's country, and the others decode to
 * null.
 */
package com.evtavio.entities.bankaccount

import com.google.gson.annotations.SerializedName

data class BankAccountResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("fullName")
    val fullName: String? = null,
    @SerializedName("bankName")
    val bankName: String? = null,
    @SerializedName("IBAN")
    val IBAN: String? = null,
    @SerializedName("sortCode")
    val sortCode: String? = null,
    @SerializedName("abaRoutingNumber")
    val abaRoutingNumber: String? = null,
    @SerializedName("accountNumber")
    val accountNumber: String? = null
)
