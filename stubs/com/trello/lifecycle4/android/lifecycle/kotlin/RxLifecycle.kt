// Stand-in for rxlifecycle4's Kotlin extensions (com.trello.rxlifecycle4:rxlifecycle-android-lifecycle-kotlin),
// which are not served here. They hand on to the served rxlifecycle-android-lifecycle.
package com.trello.lifecycle4.android.lifecycle.kotlin

import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

fun <T : Any> Observable<T>.bindToLifecycle(owner: LifecycleOwner): Observable<T> =
    compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle<T>())

fun <T : Any> Single<T>.bindToLifecycle(owner: LifecycleOwner): Single<T> =
    compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle<T>())
