package com.evtavio.entities.product.history

class ProductHistoryResponseItem
