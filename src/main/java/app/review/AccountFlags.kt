/*
 * The Boolean holder setters the account screen's Java glue calls on AmcScreensKt: the busy flag
 * and the flag a job reports its outcome through. This file is one part of the AmcScreensKt
 * facade.
 */
@file:JvmName("AmcScreensKt")
@file:JvmMultifileClass

package app.review

import androidx.compose.runtime.MutableState

fun setBusy(state: MutableState<Any?>, busy: Boolean) {
    state.value = busy
}

fun setSuccessFlag(state: MutableState<Any?>, success: Boolean) {
    state.value = success
}
