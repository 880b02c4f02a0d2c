/*
 * Backs the debug screen. It reads and writes URL overrides through HostManager, stores the
 * live-logging flag in PreferencesStore and collects logcat output for display. Every view update
 * goes through view?, so a call made with no view attached still changes stored state but shows
 * nothing. loadState fills the screen from stored values. Each save/reset pair shows its reset
 * button after an edit and hides it after a reset.
 */
package pl.lanvovio.dietandtraining.ui.debug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.net.HostManager

/**
 * Presents debug data
 */
class DebugPresenter @Inject constructor(
    private val hostManager: HostManager,
    private val preferences: PreferencesStore
) : BasePresenter<DebugView>() {

    companion object

    /**
     * Uses the same key that loadState reads, where a missing value counts as false.
     */
    fun saveLiveLogging(isLiveLoggingOn: Boolean) {
        preferences.putBoolean("pref_analytics_live_logging", isLiveLoggingOn)
    }

    fun saveApiUrl(api: String) {
        hostManager.setApiOverride(api)
        view?.showApiResetButton()
    }

    /**
     * Saves the default as the override, then reads back the effective URL to display it. The hide
     * call comes last, so the button ends hidden even if setting the text fires the save listener.
     */
    fun resetApiUrl() {
        hostManager.setApiOverride(hostManager.getDefaultApiUrl())
        view?.setApiUrl(hostManager.getApiUrl())
        view?.hideApiResetButton()
    }

    fun loadState() {
        view?.setApiUrl(hostManager.getApiUrl())
        view?.setFrontUrl(hostManager.getFrontUrl())
        view?.setLiveLogging(preferences.getBoolean("pref_analytics_live_logging", false))
    }

    /**
     * With both flags true the command becomes "logcat -d -v raw -s Analytics -s FA". The reader
     * runs in its own IO scope and appends each line followed by a blank line.
     */
    fun dumpLogs(isLiveLoggingOn: Boolean, isSdkLoggingOn: Boolean) {
        view?.showFetchingLogs()
        var command = "logcat -d -v raw"
        if (isLiveLoggingOn) command += " -s Analytics"
        if (isSdkLoggingOn) command += " -s FA"
        CoroutineScope(Dispatchers.Default).launch {
            val data = StringBuilder()
            val fullJob = CoroutineScope(Job() + Dispatchers.IO).launch {
                Runtime.getRuntime().exec(command)
                    .inputStream
                    .bufferedReader().useLines { sequence ->
                        sequence.forEach { line ->
                            data.append(line).append("\n\n")
                        }
                    }
            }
            // Give the reader a second, then stop it and show what was collected
            delay(1000)
            withContext(Dispatchers.Main) {
                // Cancels the reader and waits for it before reading data, so the dialog shows
                // what was gathered in the first second.
                fullJob.cancelAndJoin()
                view?.showLogs(data.toString())
            }
        }
    }

    fun saveFrontUrl(front: String) {
        hostManager.setFrontOverride(front)
        view?.showFrontResetButton()
    }

    fun resetFrontUrl() {
        hostManager.setFrontOverride(hostManager.getDefaultFrontUrl())
        view?.setFrontUrl(hostManager.getFrontUrl())
        view?.hideFrontResetButton()
    }
}
