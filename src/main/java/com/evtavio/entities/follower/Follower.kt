package com.evtavio.entities.follower

class Follower
