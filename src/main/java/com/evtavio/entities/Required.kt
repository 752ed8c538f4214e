package com.evtavio.entities

/**
 * Marks a response field that must be present in the JSON. RequiredKeyAdapterFactory looks for it
 * on the Java field by reflection, so it needs runtime retention and the field target.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Required
