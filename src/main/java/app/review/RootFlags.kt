/*
 * The root's Boolean holders, set and read through these (part of AmcScreensKt): kept apart from the
 * root screen so that the decompiled classes which only need them compile without the screens.
 */
@file:JvmName("AmcScreensKt")
@file:JvmMultifileClass

package app.review

import androidx.compose.runtime.MutableState

fun setDialogVisible(state: MutableState<Any?>, visible: Boolean) {
    state.value = visible
}

fun setFlagState2(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun setFlagState(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun setLoading(state: MutableState<Any?>, loading: Boolean) {
    state.value = loading
}

fun setBooleanState(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun isVisibleState(state: MutableState<Any?>): Boolean = state.value == true
