/*
 * Persists onboarding step objects in SharedPreferences, with one entry per step keyed by the
 * step's class simple name. A working list keeps the same positions as OnboardingSteps.steps.
 * Loading, lookup by class and the fallback to defaults all rely on that shared order.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import android.annotation.SuppressLint
import android.content.SharedPreferences
import pl.lanvovio.dietandtraining.extensions.getSerializable
import pl.lanvovio.dietandtraining.extensions.putSerializable

class OnboardingRepository(private val sharedPreferences: SharedPreferences) {
    private val steps = ArrayList<OnboardingStep>().apply { addAll(OnboardingSteps.steps) }
    private val stepClasses by lazy { steps.map { it::class.java } }

    @SuppressLint("ApplySharedPref")
    fun clear() {
        stepClasses.forEach { sharedPreferences.edit().remove(it.simpleName).commit() }
        OnboardingSteps.resetSteps()
        // The keys are already removed, so the reload puts the default into every slot.
        loadSteps()
    }

    /**
     * clazz must be one of the step classes. Otherwise indexOf returns -1 and the list access
     * throws.
     */
    fun getStep(clazz: Class<out OnboardingStep>) = steps[stepClasses.indexOf(clazz)]

    fun loadSteps() {
        // A step that is missing or cannot be read falls back to its default
        stepClasses.map {
            try {
                sharedPreferences.getSerializable(it.simpleName, it) as OnboardingStep?
            } catch (e: RuntimeException) {
                null
            }
        }.forEachIndexed { index, step -> steps[index] = step ?: OnboardingSteps.steps[index] }
    }

    fun saveSteps() {
        val editor = sharedPreferences.edit()
        steps.forEach {
            val simpleName = it::class.java.simpleName
            editor.putSerializable(simpleName, it)
        }
        editor.commit()
    }
}
