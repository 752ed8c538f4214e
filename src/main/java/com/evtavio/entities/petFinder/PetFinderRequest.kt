package com.evtavio.entities.petFinder

class PetFinderRequest
