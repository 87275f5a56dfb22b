/*
 * The parts of the AmcScreensKt facade that the dispatcher classes (Action, OfferStatusContent,
 * CheckoutActionLambda) read: three text colours and the refresh flag setter. This file is one
 * part of the AmcScreensKt facade.
 */
@file:JvmName("AmcScreensKt")
@file:JvmMultifileClass

package app.review

import androidx.compose.runtime.MutableState

/** Red of a destructive action ("Supprimer définitivement"). */
const val DangerColor: Long = errorColor

/** Blue of a neutral notice (an identity check still running, no identity given). */
const val infoColor: Long = 0xFF1A73E8L shl 32

/** Grey of a secondary line under a title. */
const val subtitleColor: Long = 0xFF5F6368L shl 32

/** Marks the session list as needing a reload (a session was deleted). */
fun setNeedsRefresh(state: MutableState<Any?>, needsRefresh: Boolean) {
    state.value = needsRefresh
}
