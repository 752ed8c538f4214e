package com.evtavio.entities

class CategoryAttributes
