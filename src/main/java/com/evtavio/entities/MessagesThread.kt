package com.evtavio.entities

class MessagesThread
