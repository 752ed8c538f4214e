package com.evtavio.entities.review.response

class ReviewResponse
