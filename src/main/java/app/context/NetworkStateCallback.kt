/*
 * Listens for network changes through ConnectivityManager. Losing a network calls
 * DownloadTaskManager2.pauseAll(); an available network or a capability change triggers no further
 * action here.
 */
package app.context

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.download2.DownloadTaskManager2

class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        AppUtils.application
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        AppUtils.application
        // onAvailable makes no matching resume call, so downloads paused here are not restarted by
        // this class.
        DownloadTaskManager2.pauseAll()
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        val wifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val cellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        AppUtils.application
    }
}
