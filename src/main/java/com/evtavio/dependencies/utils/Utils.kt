package com.evtavio.dependencies.utils

import com.evtavio.BuildConfig

/** Whether this is a debug or staging build, which use the test services. */
fun isStagingOrDebug(): Boolean = BuildConfig.DEBUG || BuildConfig.BUILD_TYPE == "staging"
