package com.evtavio.entities

class AutomatedMessagesLocalization
