/*
 * The page list screen: a lazily built CustomPageViewModel pages the titles from AppData, and the
 * compose view draws SwitchLambda kind 4 for this fragment; goBack pops the parent manager's
 * stack.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.cupidohelmond.android.databinding.FragmentCustomPageListBinding
import app.cupidohelmond.android.network.models.AppData
import app.lambdas.setSwitchContent
import app.navigation.RepositoryViewModelFactory
import app.repository.CustomPageRepository
import app.viewmodel.CustomPageViewModel

/** The store's custom pages, paged into the page list view. */
class CustomPageListFragment : Screen(0) {
    lateinit var binding: FragmentCustomPageListBinding
        private set

    /**
     * ViewModelProvider calls the factory only when this fragment's store holds no
     * CustomPageViewModel yet; requireContext makes an access before attach throw.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this, RepositoryViewModelFactory(CustomPageRepository(AppData.read(requireContext()).custom_pages), null),
        )[CustomPageViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomPageListBinding.inflate(inflater, container)
        binding.composeView.setSwitchContent(this, 4)
        return binding.root
    }

    fun goBack() = parentFragmentManager.popBackStack()
}
