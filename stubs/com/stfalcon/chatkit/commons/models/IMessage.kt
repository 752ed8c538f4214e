// Stand-in for chatkit's message and user models (com.github.stfalcon:chatkit, not served): what this app's code reads.
package com.stfalcon.chatkit.commons.models

import java.util.Date

interface IUser {
    val id: String
    val name: String?
    val avatar: String?
}

interface IMessage {
    val id: String
    val text: String?
    val user: IUser
    val createdAt: Date
}
