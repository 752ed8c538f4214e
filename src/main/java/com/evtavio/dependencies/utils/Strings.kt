package com.evtavio.dependencies.utils

/** The string without its last character when that is neither a letter nor a digit. */
fun String.removeSpecialCharacterAtEnd(): String = if (lastOrNull()?.isLetterOrDigit() == false) dropLast(1) else this
