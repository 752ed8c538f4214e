package com.evtavio.entities

class UserCredentials
