package com.evtavio.entities.bankaccount

import com.google.gson.annotations.SerializedName

/**
 * Which fields a country needs differs: sort code and account number for GB, routing and account
 * number for US, bank name and IBAN for AE.
 */
data class BankAccountBody(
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
