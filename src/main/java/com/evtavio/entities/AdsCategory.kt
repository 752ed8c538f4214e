package com.evtavio.entities

class AdsCategory
