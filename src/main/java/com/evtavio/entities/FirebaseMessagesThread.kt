package com.evtavio.entities

class FirebaseMessagesThread
