package com.evtavio.entities

class PostMedia
