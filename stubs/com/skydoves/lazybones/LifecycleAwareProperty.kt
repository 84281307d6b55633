// Stand-in for skydoves lazybones (com.github.skydoves:lazybones), which is not served here.
// A lazily created value tied to a lifecycle owner: the hooks given for a lifecycle event run on
// the value (created first if needed) when the owner reaches that event.
package com.skydoves.lazybones

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lazily creates its value from the initializer on first read or on the first lifecycle event that
 * has hooks, runs that event's hooks on it in the order they were added, and stops observing after
 * ON_DESTROY.
 */
class LifecycleAwareProperty<T : Any>(
    private val lifecycleOwner: LifecycleOwner,
    value: T? = null
) : Lazy<T>, LifecycleEventObserver {

    internal var initializer: (() -> T)? = null
    private var current: T? = value
    private val hooks = HashMap<Lifecycle.Event, MutableList<T.() -> Unit>>()

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override val value: T
        get() = current ?: initializer!!.invoke().also { current = it }

    override fun isInitialized(): Boolean = current != null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        hooks[event]?.let { list -> list.forEach { hook -> value.hook() } }
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    private fun on(event: Lifecycle.Event, hook: T.() -> Unit): LifecycleAwareProperty<T> {
        hooks.getOrPut(event) { mutableListOf() }.add(hook)
        return this
    }

    fun onCreate(hook: T.() -> Unit) = on(Lifecycle.Event.ON_CREATE, hook)
    fun onStart(hook: T.() -> Unit) = on(Lifecycle.Event.ON_START, hook)
    fun onResume(hook: T.() -> Unit) = on(Lifecycle.Event.ON_RESUME, hook)
    fun onPause(hook: T.() -> Unit) = on(Lifecycle.Event.ON_PAUSE, hook)
    fun onStop(hook: T.() -> Unit) = on(Lifecycle.Event.ON_STOP, hook)
    fun onDestroy(hook: T.() -> Unit) = on(Lifecycle.Event.ON_DESTROY, hook)

    fun observeOnResume(hook: T.() -> Unit) = onResume(hook)
    fun observeOnPause(hook: T.() -> Unit) = onPause(hook)
    fun observeOnDestroy(hook: T.() -> Unit) = onDestroy(hook)

    fun lazy(): Lazy<T> = this
}

fun <T : Any> LifecycleOwner.lifecycleAware(initializer: () -> T): LifecycleAwareProperty<T> =
    LifecycleAwareProperty<T>(this).also { it.initializer = initializer }
