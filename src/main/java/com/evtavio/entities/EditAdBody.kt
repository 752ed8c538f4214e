package com.evtavio.entities

class EditAdBody
