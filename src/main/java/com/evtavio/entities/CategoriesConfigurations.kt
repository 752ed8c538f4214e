package com.evtavio.entities

class CategoriesConfigurations
