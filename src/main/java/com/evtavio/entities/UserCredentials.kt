package com.evtavio.entities

/** The signed-in user: its id and the phone number it signed in with. */
data class UserCredentials(
    val userId: String,
    val phoneNumber: String?
)
