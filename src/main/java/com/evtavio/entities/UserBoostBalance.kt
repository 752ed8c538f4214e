package com.evtavio.entities

class UserBoostBalance
