/*
 * The licence step each destination needs (part of AmcScreensKt): the root's navigation and the
 * decompiled callers (ResultMapper kind 8, ResolveSubscriptionCoroutine) ask it here. Kept apart from
 * the root screen so that the classes which only need these rules compile without the screens.
 */
@file:JvmName("AmcScreensKt")
@file:JvmMultifileClass

package app.review

import app.account.StepAction

/**
 * The step a destination needs from the licence gate before it opens (null: open to everyone, so
 * that consultation stays available).
 */
fun mapActionToStep(destination: AppScreen): StepAction? = stepForScreen(destination)

/** The step the shown screen needs; a screen whose step is no longer granted is left. */
fun stepForScreen(screen: AppScreen): StepAction? = when (screen) {
    AppScreen.NEW_SESSION -> StepAction.CREATE_SESSION
    AppScreen.IMPORT -> StepAction.IMPORT_SUBJECT
    AppScreen.SCAN, AppScreen.DOCUMENT_IMPORT, AppScreen.PDF_IMPORT_REVIEW -> StepAction.SCAN_OR_IMPORT_COPY
    else -> null
}
