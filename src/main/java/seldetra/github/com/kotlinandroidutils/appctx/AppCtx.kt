package seldetra.github.com.kotlinandroidutils.appctx

import android.content.Context

/** The application's context: the Application the app's data layer holds. */
fun getAppCtx(): Context = com.evtavio.sources.context
