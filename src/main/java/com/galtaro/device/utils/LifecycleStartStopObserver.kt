/*
 * Adapts a lifecycle owner's start and stop events to two callbacks supplied at construction and
 * ignores all other events.
 */
package com.galtaro.device.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleStartStopObserver(
    private val onStartAction: () -> Unit,
    private val onStopAction: () -> Unit
) : LifecycleEventObserver {

    /**
     * Each action runs once per dispatched event, so the pair repeats with every start and stop of
     * the owner.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onStartAction()
            Lifecycle.Event.ON_STOP -> onStopAction()
            else -> Unit
        }
    }
}
