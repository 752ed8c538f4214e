package com.evtavio.entities.stream

class Comment
