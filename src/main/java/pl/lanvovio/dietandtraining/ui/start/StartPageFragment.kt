/*
 * Shows one onboarding page. newInstance stores a StartModel in the fragment arguments, and
 * onCreateView reads it back under the same key to bind it to the page layout.
 */
package pl.lanvovio.dietandtraining.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.binding.TwoTextBinding

class StartPageFragment : MvpFragment<MvpView>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = DataBindingUtil.inflate<TwoTextBinding>(inflater, R.layout.fragment_start_page, container, false)
        // requireArguments throws if no arguments were set. The key must match the one used in
        // newInstance, or the view model is bound as null.
        binding.setViewModel(requireArguments().getParcelable("on_boarding_model"))

        return binding.root
    }

    companion object {
        /**
         * Putting the model in arguments lets it survive when the fragment manager recreates the
         * fragment with its saved arguments.
         */
        fun newInstance(model: StartModel): StartPageFragment {
            val result = StartPageFragment()
            val args = Bundle()
            args.putParcelable("on_boarding_model", model)
            result.arguments = args

            return result
        }
    }
}
