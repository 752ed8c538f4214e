// Stand-in for Firestore's Exclude annotation (firebase-firestore is not used here): marks a property Firestore does not map.
package com.google.firebase.firestore

/**
 * The Gson mapping here ignores it.
 */
@Target(AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude
