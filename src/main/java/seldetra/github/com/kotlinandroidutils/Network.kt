package seldetra.github.com.kotlinandroidutils

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a network connection now. */
@Suppress("DEPRECATION")
fun isConnected(context: Context): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
