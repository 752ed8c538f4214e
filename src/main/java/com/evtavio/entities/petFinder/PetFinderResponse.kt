package com.evtavio.entities.petFinder

class PetFinderResponse
