package com.branenix.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the collection service whether the shared item is collected and shows
 * the result on the main thread.
 */
internal class CollectStateLoader(
    private val view: ShareBottomPopupView
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A missing collection service, or a null answer from it, counts as not collected.
            val collected = view.collection?.isCollected(view.id,view.type) == true

            // The collection lookup runs on the caller's dispatcher, while the view update is
            // switched to the main thread because UI state must change there.
            withContext(Dispatchers.Main) {
                view.setCollectState(collected)
            }
        } catch (e: Exception) {
            // Any failure, in the lookup or the main-thread update, is only printed, so the view
            // keeps its previous state.
            e.printStackTrace()
        }
    }
}
