package com.evtavio.entities

class Cashback
