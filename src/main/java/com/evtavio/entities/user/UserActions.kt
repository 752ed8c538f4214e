package com.evtavio.entities.user

import java.io.Serializable

class UserActions : Serializable
