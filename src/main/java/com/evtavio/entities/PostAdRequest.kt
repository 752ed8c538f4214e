package com.evtavio.entities

class PostAdRequest
