package com.evtavio.entities.transfer

class Transfer
