/*
 * Runs a one-shot check of whether the device can open TCP connections over a cellular network,
 * and reports the outcome as a tracking event. probe blocks overlapping runs with an atomic flag
 * and reads the active transport and the SIM operator name. Except for one transport, it then asks
 * ConnectivityManager for a cellular network and connects to every endpoint in parallel over that
 * network. It logs the transport, reachability, elapsed time and carrier. The callback that
 * delivered the network is kept in shared state so the finally block can release it, and the flag
 * is cleared last.
 */
package com.galtaro.jiws.ui.page.community

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.telephony.TelephonyManager
import com.galtaro.device.utils.MapBuilders
import com.galtaro.device.utils.TrackingManager
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.SocketFactory
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

object CellularNetworkProbe {

    private val probeScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Set by compareAndSet at entry and cleared only in the finally block or on the early-return
     * path, so a second call while a probe runs returns without doing anything.
     */
    private val probeRunning = AtomicBoolean(false)

    // The cellular request that delivered a network; held through the reachability test, then released.
    @Volatile
    private var heldCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Caps only the wait for a cellular network, not the TCP tests that follow.
     */
    private const val reachabilityTimeoutMillis = 8_000L
    /**
     * Bounds each socket connect; since endpoints are tried concurrently, the connects together
     * take about this long at most.
     */
    private const val connectTimeoutMillis = 4_000L

    /**
     * Each host is paired with a port; all are tried, and one success is enough.
     */
    private val probeEndpoints = listOf(
        Strings.StringResolver.resolve("", "") to 80,
        Strings.StringResolver.resolve("", "") to 80,
        Strings.StringResolver.resolve("", "") to 80,
        Strings.StringResolver.resolve("", "") to 443,
        Strings.StringResolver.resolve("", "") to 443,
    )

    @JvmStatic
    fun probe(context: Context) {
        if (!probeRunning.compareAndSet(false, true)) return
        val appContext = context.applicationContext
        val connectivityManager = appContext.getSystemService(Strings.StringResolver.resolve("", "")) as? ConnectivityManager
            ?: run {
                // With no ConnectivityManager, a failure is logged with zero latency and the flag
                // is reset here, because the coroutine and its finally block never start.
                logProbeResult(Strings.StringResolver.resolve("", ""), false, 0L, "")
                probeRunning.set(false)
                return
            }

        probeScope.launch {
            try {
                val transportName = getTransportName(connectivityManager)
                val carrierName = getCarrierName(appContext)
                // Timing starts before the network request, so the logged latency covers the wait
                // for the cellular network plus all TCP attempts, not a single round trip.
                val startAt = System.currentTimeMillis()

                if (transportName != Strings.StringResolver.resolve("", "")) {
                    // If no network arrives in time, withTimeout throws, so nothing is logged for
                    // this run; the finally block still cleans up.
                    val network = withTimeout(reachabilityTimeoutMillis) {
                        requestNetwork(connectivityManager)
                    }
                    // A null network, from onUnavailable or a failed request, counts as
                    // unreachable.
                    val reachable = network?.let {
                        // Socket calls block, so they run on the IO dispatcher instead of the main
                        // one.
                        withContext(Dispatchers.IO) { tcpReachabilityTest(it) }
                    } ?: false
                    val latencyMs = System.currentTimeMillis() - startAt
                    logProbeResult(transportName, reachable, latencyMs, carrierName)
                } else {
                    // For this transport no request is made, and the result is logged as reachable
                    // with zero latency.
                    logProbeResult(Strings.StringResolver.resolve("", ""), true, 0L, carrierName)
                }
            } finally {
                // Unregister errors are swallowed so the flag reset below always runs.
                heldCallback?.let {
                    try {
                        connectivityManager.unregisterNetworkCallback(it)
                    } catch (_: Exception) {
                    }
                }
                heldCallback = null
                probeRunning.set(false)
            }
        }
    }

    /**
     * Maps the active network's transports to a label. Wi-Fi is checked before cellular, so a
     * network with both gets the Wi-Fi label. A missing network, missing capabilities or any
     * exception yields a fallback label.
     */
    private fun getTransportName(connectivityManager: ConnectivityManager): String {
        return try {
            val capabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork ?: return Strings.StringResolver.resolve("", ""),
            ) ?: return Strings.StringResolver.resolve("", "")

            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                    Strings.StringResolver.resolve("", "")

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                    Strings.StringResolver.resolve("", "")

                else -> Strings.StringResolver.resolve("", "")
            }
        } catch (_: Exception) {
            Strings.StringResolver.resolve("", "")
        }
    }

    private fun getCarrierName(context: Context): String {
        return try {
            val tm = context.getSystemService(Strings.StringResolver.resolve("", "")) as? TelephonyManager
            // A blank or missing operator name, or any exception, yields an empty string.
            tm?.simOperatorName?.takeIf { it.isNotBlank() } ?: ""
        } catch (_: Exception) { "" }
    }

    /**
     * Suspends until the cellular request reports a network or unavailability. The isActive checks
     * mean a callback that fires after the timeout has cancelled the continuation does not resume
     * it.
     */
    private suspend fun requestNetwork(connectivityManager: ConnectivityManager): Network? =
        suspendCancellableCoroutine { continuation ->
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    if (continuation.isActive) {
                        // Stored before resuming so that probe's finally block can unregister this
                        // callback after the test; onUnavailable does not store it.
                        heldCallback = this
                        continuation.resume(network)
                    }
                }

                override fun onLost(network: Network) {
                }

                override fun onUnavailable() {
                    if (continuation.isActive) continuation.resume(null)
                }
            }

            try {
                connectivityManager.requestNetwork(
                    NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build(),
                    callback,
                )
            } catch (_: Exception) {
                // If registration throws, this resumes with null and returns before installing the
                // cancellation handler, since no callback was registered.
                if (continuation.isActive) continuation.resume(null)
                return@suspendCancellableCoroutine
            }

            // On cancellation, such as the outer timeout, the pending request is withdrawn here,
            // because heldCallback has not been set yet.
            continuation.invokeOnCancellation {
                try {
                    connectivityManager.unregisterNetworkCallback(callback)
                } catch (_: Exception) {
                }
            }
        }

    // True if any endpoint accepts a TCP connection over the given network.
    private suspend fun tcpReachabilityTest(network: Network): Boolean {
        val socketFactory = network.socketFactory
        return coroutineScope {
            // Starts one connect per endpoint at once and waits for all of them before checking,
            // so if only the fourth endpoint connects, the result is still true.
            val probes = probeEndpoints.map { (host, port) ->
                async { tcpConnect(host, port, socketFactory) }
            }
            probes.awaitAll().any { it }
        }
    }

    /**
     * Any failure, from name lookup through connect, returns false instead of throwing, and the
     * socket is closed in every case.
     */
    private fun tcpConnect(host: String, port: Int, socketFactory: SocketFactory): Boolean {
        var socket: Socket? = null
        return try {
            val address = InetAddress.getByName(host)
            socket = socketFactory.createSocket()
            socket.tcpNoDelay = true
            // connectTimeoutMillis fits in an Int, so the conversion keeps its value.
            socket.connect(InetSocketAddress(address, port), connectTimeoutMillis.toInt())
            true
        } catch (_: Exception) {
            false
        } finally {
            try {
                socket?.close()
            } catch (_: IOException) {
            }
        }
    }

    private fun logProbeResult(
        transport: String,
        reachable: Boolean,
        rttMs: Long,
        carrierName: String,
    ) {
        // Sends one event whose map holds the four values as key-value pairs in a fixed order.
        TrackingManager.trackEvent(
            Strings.StringResolver.resolve("", ""),
            MapBuilders.mapOfFourPairs(
                Strings.StringResolver.resolve("", ""), transport,
                Strings.StringResolver.resolve("", ""), reachable,
                Strings.StringResolver.resolve("", ""), rttMs,
                Strings.StringResolver.resolve("", ""), carrierName,
            ),
        )
    }
}
