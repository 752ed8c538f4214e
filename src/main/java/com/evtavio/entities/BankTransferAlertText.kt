package com.evtavio.entities

class BankTransferAlertText
